// Stand-in for PiracyChecker (not served here): the screen shown when the licence is refused.
package com.github.javiersantos.piracychecker.activities;

import android.app.Activity;
import android.os.Bundle;

public final class LicenseActivity extends Activity {
    public static final String EXTRA_LAYOUT = "layout";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getIntent().getIntExtra(EXTRA_LAYOUT, 0));
    }
}
