/*
 * Lets the splash presenter tell its screen to open the main screen.
 */
package app.ellerel.vpn.presentation.splash;

import app.ellerel.vpn.ui.base.MvpView;

public interface SplashView extends MvpView {
    void navigateToMain();
}
