// Stand-in for PiracyChecker (not served here): a licence check whose licence server always refuses.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.github.javiersantos.piracychecker.activities.LicenseActivity;
import com.github.javiersantos.piracychecker.enums.Display;

public final class PiracyChecker {
    private final Context context;
    private Display display;
    /** Layout shown by the licence-refused activity. */
    public int e;
    private String licenseKey;
    private String preferencesName;
    private String preferencesKey;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    /** How a refusal is shown. */
    public PiracyChecker c(Display display) {
        this.display = display;
        return this;
    }

    /** Checks the licence with the store's licence server, using the app's public key. */
    public PiracyChecker e(String licenseKey) {
        this.licenseKey = licenseKey;
        return this;
    }

    /** Saves the outcome under this preferences file and key. */
    public PiracyChecker f(String preferencesName, String preferencesKey) {
        this.preferencesName = preferencesName;
        this.preferencesKey = preferencesKey;
        return this;
    }

    /**
     * Runs the check. No licence server can confirm a licence here, so every check is refused:
     * the refusal is saved, the licence-refused screen is shown and the calling activity ends.
     */
    public void start() {
        boolean licensed = false;
        if (preferencesName != null && preferencesKey != null) {
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                    .putBoolean(preferencesKey, licensed).apply();
        }
        if (display == Display.ACTIVITY) {
            Intent intent = new Intent(context, LicenseActivity.class);
            intent.putExtra(LicenseActivity.EXTRA_LAYOUT, e);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
