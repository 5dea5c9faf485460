/*
 * Activity that returns a new ServerListFragment from createFragment and adds nothing else.
 */
package app.ellerel.vpn.screen.servers;

import app.ellerel.vpn.ui.base.BaseActivity;
import app.ellerel.vpn.ui.base.BaseMvpFragment;

public final class ServerListActivity extends BaseActivity {
    @Override
    public BaseMvpFragment<?, ?> createFragment() {
        return new ServerListFragment();
    }
}
