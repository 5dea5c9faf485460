package app.ellerel.vpn.screen.servers.tab;

import app.ellerel.vpn.presentation.servers.tab.TabPresenter;
import app.ellerel.vpn.ui.base.BaseMvpFragment;
import app.ellerel.vpn.ui.base.MvpView;

/**
 * The tab screen gets its presenter from the injector; no screen of the app shows it.
 */
public abstract class TabFragment extends BaseMvpFragment<MvpView, TabPresenter> {
    public TabPresenter presenter;
}
