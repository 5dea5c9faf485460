/*
 * View contract through which a presenter hands a User to its screen, either as fetched or after
 * an update.
 */
package app.auth.forgotpassword;

import app.ellerel.vpn.domain.model.User;
import app.ellerel.vpn.ui.base.MvpView;

public interface AuthView extends MvpView {
    void showUpdatedUser(User user);

    void showUser(User user);
}
