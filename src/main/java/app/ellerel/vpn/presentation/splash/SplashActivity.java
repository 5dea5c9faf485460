/*
 * Activity with no logic of its own. createFragment returns a new SplashFragment each time it is
 * called.
 */
package app.ellerel.vpn.presentation.splash;

import app.ellerel.vpn.ui.base.BaseActivity;
import app.ellerel.vpn.ui.base.BaseMvpFragment;

/**
 * Launcher activity: shows the splash screen.
 */
public final class SplashActivity extends BaseActivity {
    @Override
    public BaseMvpFragment<?, ?> createFragment() {
        return new SplashFragment();
    }
}
