/*
 * Activity that returns a new PremiumFragment from createFragment and adds nothing else.
 */
package app.ellerel.vpn.screen.premium;

import app.ellerel.vpn.ui.base.BaseActivity;
import app.ellerel.vpn.ui.base.BaseMvpFragment;

public final class PremiumActivity extends BaseActivity {
    @Override
    public BaseMvpFragment<?, ?> createFragment() {
        return new PremiumFragment();
    }
}
