/*
 * Activity whose single screen is a new ForgotPasswordFragment, returned from BaseActivity's
 * createFragment hook.
 */
package app.auth.forgotpassword;

import app.ellerel.vpn.ui.base.BaseActivity;
import app.ellerel.vpn.ui.base.BaseMvpFragment;

public final class ForgotPasswordActivity extends BaseActivity {
    @Override
    public BaseMvpFragment<?, ?> createFragment() {
        return new ForgotPasswordFragment();
    }
}
