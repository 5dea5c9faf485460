/*
 * Forwards sync outcomes to the splash view. Any success callback navigates to the main screen,
 * and an error is shown. Both calls do nothing while no view is attached.
 */
package app.ellerel.vpn.presentation.splash;

import app.ellerel.vpn.common.base.BasePresenter;

/**
 * Opens the main screen once the splash delay has passed.
 */
public final class SplashPresenter extends BasePresenter<SplashView> {
    /**
     * The flag is not read, so true and false both navigate.
     */
    public final void handleSyncSuccess(boolean success) {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference.
        SplashView splashView = this.view;
        if (splashView != null) {
            splashView.navigateToMain();
        }
    }

    public final void handleError(Throwable throwable) {
        SplashView splashView = this.view;
        if (splashView != null) {
            splashView.showError(throwable);
        }
    }
}
