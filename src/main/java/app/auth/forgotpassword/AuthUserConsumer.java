/*
 * Forwards each User emitted by an RxJava stream to the auth presenter's view as an updated user,
 * and silently drops it while the presenter has no view attached.
 */
package app.auth.forgotpassword;

import app.ellerel.vpn.domain.model.User;
import app.ellerel.vpn.presentation.auth.AuthPresenter;

import io.reactivex.functions.Consumer;

public final class AuthUserConsumer<T> implements Consumer<User> {
    public final AuthPresenter presenter;

    public AuthUserConsumer(AuthPresenter authPresenter) {
        this.presenter = authPresenter;
    }

    @Override
    public void accept(User user) {
        AuthView view = this.presenter.view;
        if (view != null) {
            view.showUpdatedUser(user);
        }
    }
}
