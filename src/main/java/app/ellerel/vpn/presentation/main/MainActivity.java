/*
 * Activity that hosts the main fragment. start opens it from any context with an explicit intent,
 * and createFragment returns a new MainFragment on each call.
 */
package app.ellerel.vpn.presentation.main;

import android.content.Context;
import android.content.Intent;

import app.ellerel.vpn.screen.main.MainFragment;
import app.ellerel.vpn.ui.base.BaseActivity;
import app.ellerel.vpn.ui.base.BaseMvpFragment;

/**
 * Hosts the main screen.
 */
public final class MainActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public BaseMvpFragment<?, ?> createFragment() {
        return new MainFragment();
    }
}
