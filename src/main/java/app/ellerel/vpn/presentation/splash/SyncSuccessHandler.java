/*
 * Stands for SplashPresenter.handleSyncSuccess as the success callback of the splash delay. Its
 * invoke unboxes and ignores the emitted Boolean, then asks the presenter's view to navigate to
 * the main screen, and does nothing when no view is attached.
 */
package app.ellerel.vpn.presentation.splash;

import app.ellerel.vpn.presentation.splash.SplashPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncSuccessHandler extends FunctionReferenceImpl implements Function1 {
    public SyncSuccessHandler(SplashPresenter splashPresenter) {
        super(1, splashPresenter, SplashPresenter.class, "handleSyncSuccess", "handleSyncSuccess(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        SplashView splashView = ((SplashPresenter) this.receiver).view;

        if (splashView != null) {
            splashView.navigateToMain();
        }
        return Unit.INSTANCE;
    }
}
