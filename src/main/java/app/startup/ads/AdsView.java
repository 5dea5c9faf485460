/*
 * View contract through which a presenter delivers the ads configuration to show.
 */
package app.startup.ads;

import app.ellerel.vpn.domain.model.AdsConfig;
import app.ellerel.vpn.ui.base.MvpView;

public interface AdsView extends MvpView {
    void showAds(AdsConfig adsConfig);
}
