/*
 * Declares one method per screen fragment, each of which fills in that fragment's presenter.
 * PresenterModule implements it, and BaseMvpFragment.onCreate fetches the application's instance
 * and passes it to the fragment's injectDependencies.
 */
package app.ellerel.vpn.di.presenter;

import app.ellerel.vpn.screen.auth.AuthFragment;
import app.auth.forgotpassword.ForgotPasswordFragment;
import app.ellerel.vpn.presentation.home.support.HomeFragment;
import app.ellerel.vpn.screen.main.MainFragment;
import app.ellerel.vpn.ui.privatepolicy.PrivatePolicyFragment;
import app.ellerel.vpn.screen.premium.PremiumFragment;
import app.ellerel.vpn.screen.servers.ServerListFragment;
import app.ellerel.vpn.screen.servers.tab.TabFragment;
import app.ellerel.vpn.presentation.splash.SplashFragment;

/**
 * Each method takes an existing fragment and assigns its presenter field, so it must run before
 * the fragment reads that presenter.
 */
public interface PresenterInjector {
    void injectAuth(AuthFragment authFragment);

    void injectForgotPassword(ForgotPasswordFragment forgotPasswordFragment);

    void injectHome(HomeFragment homeFragment);

    void injectMain(MainFragment mainFragment);

    void injectPremium(PremiumFragment premiumFragment);

    void injectPrivacyPolicy(PrivatePolicyFragment privatePolicyFragment);

    void injectServerList(ServerListFragment serverListFragment);

    void injectSplash(SplashFragment splashFragment);

    void injectTab(TabFragment tabFragment);
}
