/*
 * View contract that lets the presenter ask its screen to show the reset-e-mail dialog.
 */
package app.auth.forgotpassword;

import app.ellerel.vpn.ui.base.MvpView;

public interface ForgotPasswordView extends MvpView {
    void showResetPasswordDialog();
}
