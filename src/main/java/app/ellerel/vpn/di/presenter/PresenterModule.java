/*
 * Builds each screen's presenter by hand and assigns it to the fragment's presenter field, wiring
 * in a Router, user repository, interactor or purchase manager as that presenter needs. Every call
 * creates new objects, so no router or repository is shared between fragments or between calls.
 * The application context comes from getAppContext, which requires the component passed to the
 * constructor to be non-null, and createRouter builds on it.
 */
package app.ellerel.vpn.di.presenter;

import android.app.Application;
import android.content.Context;

import app.ellerel.vpn.billing.purchase.MainInteractor;
import app.ellerel.vpn.billing.purchase.PurchaseManager;
import app.ellerel.vpn.billing.purchase.Router;
import app.ellerel.vpn.billing.purchase.ServerListInteractor;
import app.ellerel.vpn.presentation.auth.AuthPresenter;
import app.ellerel.vpn.presentation.auth.ForgotPasswordPresenter;
import app.ellerel.vpn.presentation.home.HomePresenter;
import app.ellerel.vpn.presentation.main.MainPresenter;
import app.ellerel.vpn.presentation.other.policy.PrivatePolicyPresenter;
import app.ellerel.vpn.presentation.premium.PremiumPresenter;
import app.ellerel.vpn.presentation.servers.ServerListPresenter;
import app.ellerel.vpn.presentation.servers.tab.TabPresenter;
import app.ellerel.vpn.presentation.splash.SplashPresenter;
import app.ellerel.vpn.screen.auth.AuthFragment;
import app.auth.forgotpassword.ForgotPasswordFragment;
import app.ellerel.vpn.presentation.home.support.HomeFragment;
import app.ellerel.vpn.screen.main.MainFragment;
import app.ellerel.vpn.ui.privatepolicy.PrivatePolicyFragment;
import app.ellerel.vpn.screen.premium.PremiumFragment;
import app.ellerel.vpn.screen.servers.ServerListFragment;
import app.ellerel.vpn.screen.servers.tab.TabFragment;
import app.ellerel.vpn.presentation.splash.SplashFragment;
import app.support.EmptyMarker;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterModule implements PresenterInjector {
    /**
     * Source of the application context handed to routers, repositories, the home presenter and
     * the purchase manager.
     */
    public final Application application;
    /**
     * Only tested for null in getAppContext; a null component makes every context lookup throw.
     */
    public final EmptyMarker component;

    /**
     * The third argument is not stored; only the component and the application are kept.
     */
    public PresenterModule(EmptyMarker emptyMarker, Application application, PresenterModuleMarker marker) {
        this.application = application;
        this.component = emptyMarker;
    }

    public final Context getAppContext() {
        // Context comes from the module; a missing module fails fast.
        EmptyMarker emptyMarker = this.component;
        Application app = this.application;
        if (emptyMarker != null) {
            Intrinsics.checkNotNullParameter(app, "application");
            Context applicationContext = app.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
            return applicationContext;
        }
        // throw null raises a NullPointerException, so injectAuth, injectForgotPassword,
        // injectHome, injectMain and injectPremium all fail when the component is null.
        throw null;
    }

    /**
     * Each call builds a new Router whose context is the application context, so presenters never
     * share a router instance.
     */
    public final Router createRouter() {
        Router router = new Router();
        router.context = getAppContext();
        return router;
    }

    @Override
    public void injectAuth(AuthFragment authFragment) {
        AuthPresenter authPresenter = new AuthPresenter();
        authPresenter.router = createRouter();
        // A fresh repository per injection, so the auth and forgot-password screens each get their
        // own instance.
        app.ellerel.vpn.billing.purchase.UserRepository userRepository = new app.ellerel.vpn.billing.purchase.UserRepository();
        userRepository.contextApp = getAppContext();
        authPresenter.userRepository = userRepository;
        authFragment.presenter = authPresenter;
    }

    @Override
    public void injectForgotPassword(ForgotPasswordFragment forgotPasswordFragment) {
        ForgotPasswordPresenter forgotPasswordPresenter = new ForgotPasswordPresenter();
        forgotPasswordPresenter.router = createRouter();
        app.ellerel.vpn.billing.purchase.UserRepository userRepository = new app.ellerel.vpn.billing.purchase.UserRepository();
        userRepository.contextApp = getAppContext();
        forgotPasswordPresenter.userRepository = userRepository;
        forgotPasswordFragment.presenter = forgotPasswordPresenter;
    }

    @Override
    public void injectHome(HomeFragment homeFragment) {
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.context = getAppContext();
        homePresenter.router = createRouter();
        homeFragment.presenter = homePresenter;
    }

    @Override
    public void injectMain(MainFragment mainFragment) {
        MainPresenter mainPresenter = new MainPresenter();
        // The main presenter receives an interactor and a router but no context field of its own.
        mainPresenter.interactor = new MainInteractor();
        mainPresenter.router = createRouter();
        mainFragment.presenter = mainPresenter;
    }

    @Override
    public void injectPremium(PremiumFragment premiumFragment) {
        PremiumPresenter premiumPresenter = new PremiumPresenter();
        // The result is discarded, but the call still throws on a null component before the
        // purchase manager is built.
        getAppContext();
        PurchaseManager purchaseManager = new PurchaseManager();
        purchaseManager.context = getAppContext();
        // The router goes to the purchase manager, not to the premium presenter.
        purchaseManager.router = createRouter();
        premiumPresenter.purchaseManager = purchaseManager;
        premiumFragment.presenter = premiumPresenter;
    }

    @Override
    public void injectPrivacyPolicy(PrivatePolicyFragment privatePolicyFragment) {
        // The policy, server list, splash and tab presenters are built without a context, so these
        // four injections work even when the component is null.
        privatePolicyFragment.presenter = new PrivatePolicyPresenter();
    }

    @Override
    public void injectServerList(ServerListFragment serverListFragment) {
        ServerListPresenter serverListPresenter = new ServerListPresenter();
        serverListPresenter.interactor = new ServerListInteractor();
        serverListFragment.presenter = serverListPresenter;
    }

    @Override
    public void injectSplash(SplashFragment splashFragment) {
        splashFragment.presenter = new SplashPresenter();
    }

    @Override
    public void injectTab(TabFragment tabFragment) {
        tabFragment.presenter = new TabPresenter();
    }
}
