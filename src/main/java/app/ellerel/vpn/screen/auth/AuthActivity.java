/*
 * Activity that returns a new AuthFragment from createFragment and adds nothing else.
 */
package app.ellerel.vpn.screen.auth;

import app.ellerel.vpn.ui.base.BaseActivity;
import app.ellerel.vpn.ui.base.BaseMvpFragment;

public final class AuthActivity extends BaseActivity {
    @Override
    public BaseMvpFragment<?, ?> createFragment() {
        return new AuthFragment();
    }
}
