/*
 * Activity that returns a new PrivatePolicyFragment from createFragment and adds nothing else.
 */
package app.ellerel.vpn.ui.privatepolicy;

import app.ellerel.vpn.ui.base.BaseActivity;
import app.ellerel.vpn.ui.base.BaseMvpFragment;

public final class PrivatePolicyActivity extends BaseActivity {
    @Override
    public BaseMvpFragment<?, ?> createFragment() {
        return new PrivatePolicyFragment();
    }
}
