/*
 * RxJava Action that runs when the reset Completable completes and asks the presenter's view to
 * show the reset-password dialog.
 */
package app.auth.forgotpassword;

import app.ellerel.vpn.presentation.auth.ForgotPasswordPresenter;

import io.reactivex.functions.Action;

public final class ShowResetDialogAction implements Action {
    public final ForgotPasswordPresenter presenter;

    public ShowResetDialogAction(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    @Override
    public final void run() {
        // The view is read when the action runs, not when the action is built; if it is null by
        // then, nothing is shown.
        ForgotPasswordView forgotPasswordView = this.presenter.view;
        if (forgotPasswordView != null) {
            forgotPasswordView.showResetPasswordDialog();
        }
    }
}
