/*
 * Completion action for a sign-up stream: it logs success, builds a User from the email and
 * password captured at construction, and shows it on the presenter's view if one is attached.
 */
package app.auth.forgotpassword;

import app.ellerel.vpn.domain.model.User;
import app.ellerel.vpn.presentation.auth.AuthPresenter;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class SignUpRunnable implements Action {
    public final AuthPresenter presenter;
    public final String email;
    public final String password;

    public SignUpRunnable(AuthPresenter authPresenter, String email, String password) {
        this.presenter = authPresenter;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void run() {
        Timber.d("sigunUp successfully");
        // The user comes from the captured credentials, not from any value emitted by the stream.
        User user = new User(this.email, this.password);
        AuthView view = this.presenter.view;
        if (view != null) {
            view.showUser(user);
        }

    }
}
