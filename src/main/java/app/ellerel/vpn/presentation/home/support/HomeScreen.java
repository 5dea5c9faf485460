/*
 * MvpView contract for the home screen: progress indicator on and off, and titled messages.
 */
package app.ellerel.vpn.presentation.home.support;

import app.ellerel.vpn.ui.base.MvpView;

public interface HomeScreen extends MvpView {
    void showProgress();

    void hideProgress();

    void showMessage(String title, String message);
}
