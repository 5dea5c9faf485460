/*
 * Consumer that passes each AdsConfig it receives to the MainPresenter's current view through
 * showAds; the type parameter T is not used.
 */
package app.startup.ads;

import app.ellerel.vpn.domain.model.AdsConfig;
import app.ellerel.vpn.presentation.main.MainPresenter;

import io.reactivex.functions.Consumer;

public final class MainAdsConsumer<T> implements Consumer<AdsConfig> {
    public final MainPresenter presenter;

    public MainAdsConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public void accept(AdsConfig adsConfig) {
        // The view is read on each emission, so a config that arrives while no view is attached is
        // dropped.
        AdsView adsView = this.presenter.view;
        if (adsView != null) {
            adsView.showAds(adsConfig);
        }
    }
}
