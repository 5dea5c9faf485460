/*
 * Ad listener for one interstitial. One flag makes it show the ad as soon as it loads, and the
 * other makes it request a new ad after the ad is closed; both flags are fixed at construction.
 */
package app.firebase;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class InterstitialLoadListener extends AdListener {
    public final InterstitialAd interstitial;
    public final boolean reloadOnClose;
    public final boolean showOnLoad;

    public InterstitialLoadListener(InterstitialAd interstitial, boolean showOnLoad, boolean reloadOnClose) {
        this.interstitial = interstitial;
        this.showOnLoad = showOnLoad;
        this.reloadOnClose = reloadOnClose;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (this.reloadOnClose) {
            // When showOnLoad is also true, this reload makes the next ad show itself as soon as
            // it loads.
            this.interstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onAdLoaded() {
        if (this.showOnLoad) {
            this.interstitial.show();
        }
    }
}
