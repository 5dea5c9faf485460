/*
 * Fetches the ads configuration through the interactor and hands the result to the attached
 * AdsView through a consumer that holds this presenter. Failures go to an error function instead.
 * The interactor field must be filled before loadAds runs.
 */
package app.ellerel.vpn.presentation.main;

import app.ellerel.vpn.billing.purchase.MainInteractor;
import app.ellerel.vpn.billing.purchase.Router;
import app.ellerel.vpn.common.base.BasePresenter;
import app.startup.ads.AdsView;
import app.startup.ads.ConsumerFunctionAdapter;
import app.startup.ads.ErrorReportFunction;
import app.startup.ads.MainAdsConsumer;
import app.support.Helpers;

import io.reactivex.disposables.Disposable;

import support.reactive.common.helper.scheduling.RxSchedulers;

/**
 * Loads the ads settings for the main screen; the view shows the ad, errors go to Timber.
 */
public final class MainPresenter extends BasePresenter<AdsView> {
    public MainInteractor interactor;
    public Router router;

    public final void loadAds() {
        // RxSchedulers.DEFAULT does the fetch on the io scheduler and delivers the result on the
        // main thread. MainAdsConsumer receives the presenter itself, and ErrorReportFunction is
        // wrapped so it can act as the error consumer.
        Disposable disposable = interactor.getAdsConfig().compose(RxSchedulers.DEFAULT)
                .subscribe(new MainAdsConsumer<>(this), new ConsumerFunctionAdapter(ErrorReportFunction.INSTANCE));
        // Adding the subscription to the presenter's composite lets it be disposed together with
        // the presenter's other subscriptions.
        Helpers.addTo(disposable, getDisposables());
    }
}
