/*
 * Callbacks a presenter uses to report errors and loading state.
 */
package app.ellerel.vpn.ui.base;

public interface MvpView {
    void showError(Throwable throwable);

    void showLoading(boolean loading);
}
