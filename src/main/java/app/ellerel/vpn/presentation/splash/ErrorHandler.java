/*
 * Adapts SplashPresenter.handleError to a one-argument Kotlin function, so that SplashFragment can
 * use it through FunctionConsumer as the error callback of its delayed subscription.
 */
package app.ellerel.vpn.presentation.splash;

import app.ellerel.vpn.presentation.splash.SplashPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler extends FunctionReferenceImpl implements Function1 {
    public ErrorHandler(SplashPresenter splashPresenter) {
        super(1, splashPresenter, SplashPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null error throws here before it reaches the presenter.
        Intrinsics.checkNotNullParameter(th, "p1");
        ((SplashPresenter) this.receiver).handleError(th);
        return Unit.INSTANCE;
    }
}
