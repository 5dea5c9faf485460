/*
 * Main-screen fragment that is its own AdsView. initViews places a HomeFragment in homeContainer
 * and then asks the presenter for the ads settings. When the settings arrive, showAds builds an
 * interstitial for the host activity, attaches a listener holding two settings flags, and starts
 * loading it. Each showAds call creates a separate ad object.
 */
package app.ellerel.vpn.screen.main;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.di.presenter.PresenterInjector;
import app.ellerel.vpn.domain.model.AdsConfig;
import app.ellerel.vpn.presentation.home.support.HomeFragment;
import app.ellerel.vpn.presentation.main.MainPresenter;
import app.ellerel.vpn.ui.base.BaseMvpFragment;
import app.firebase.InterstitialLoadListener;
import app.startup.ads.AdsView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The main screen: holds the home screen and shows the interstitial the ads settings ask for.
 */
public final class MainFragment extends BaseMvpFragment<AdsView, MainPresenter> implements AdsView {
    /**
     * Filled by injectMain and returned as is by createPresenter.
     */
    public MainPresenter presenter;

    @Override
    public BasePresenter<AdsView> createPresenter() {
        return presenter;
    }

    @Override
    public AdsView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void injectDependencies(PresenterInjector presenterInjector) {
        presenterInjector.injectMain(this);
    }

    /** A restored child manager already holds the home screen, so it is added only once. */
    @Override
    public void initViews() {
        if (getChildFragmentManager().findFragmentById(R.id.homeContainer) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.homeContainer, new HomeFragment()).commit();
        }
        // Called on every initViews, so a recreated view loads the settings again even when the
        // home screen is reused.
        presenter.loadAds();
    }

    @Override
    public void showAds(AdsConfig adsConfig) {
        InterstitialAd interstitialAd = new InterstitialAd(requireActivity());
        // The listener gets the ad itself plus showOnLoad and reloadOnClose, so the behaviour
        // after load and close is decided there, not here.
        interstitialAd.setAdListener(new InterstitialLoadListener(interstitialAd, adsConfig.showOnLoad, adsConfig.reloadOnClose));
        // An empty AdRequest is built, with no extra targeting.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
