package app.ellerel.vpn.presentation.auth;

import app.auth.forgotpassword.ForgotPasswordView;
import app.client.core.domain.repository.UserRepository;
import app.ellerel.vpn.billing.purchase.Router;
import app.ellerel.vpn.common.base.BasePresenter;

/**
 * State for the forgot-password screen; ForgotPasswordFragment sends the reset itself.
 */
public final class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {
    public Router router;
    /**
     * Typed as the domain interface, so any implementation of it can be injected.
     */
    public UserRepository userRepository;
}
