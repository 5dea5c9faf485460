// Stand-in for Google Mobile Ads (not served here): a full-screen ad, with no network; it loads a plain placeholder.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    /** Nothing to fetch: the placeholder is ready on the next turn of the main thread. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Shows the loaded placeholder; closing it reports onAdClosed. Without a loaded ad it does nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        TextView placeholder = new TextView(context);
        placeholder.setText("Advertisement");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setPadding(48, 48, 48, 48);
        // A Dialog stands in for the SDK's full-screen ad; a Dialog needs an Activity context.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
        dialog.show();
    }
}
