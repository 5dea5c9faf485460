// Stand-in for Google Mobile Ads (not served here): callbacks of an ad's life.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only two callbacks here; the SDK also has others, such as onAdFailedToLoad.
     */
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
