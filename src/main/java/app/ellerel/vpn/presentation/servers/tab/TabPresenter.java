package app.ellerel.vpn.presentation.servers.tab;

import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.ui.base.MvpView;

/**
 * Presenter of the tab screen; the tab screen has no behaviour of its own.
 */
public final class TabPresenter extends BasePresenter<MvpView> {
}
