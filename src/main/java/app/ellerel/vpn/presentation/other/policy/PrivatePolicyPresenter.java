package app.ellerel.vpn.presentation.other.policy;

import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.ui.base.MvpView;

/**
 * The policy screen only shows text, so its presenter has nothing to do.
 */
public final class PrivatePolicyPresenter extends BasePresenter<MvpView> {
}
