package app.ellerel.vpn.presentation.splash;

import app.ellerel.vpn.presentation.splash.SplashPresenter;

import j.n.b.h_2;
import j.n.b.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bound to SplashPresenter.handleError and used as the error callback of the splash delay.
 */
public final class ErrorHandler extends h_2 implements Function1 {
    public ErrorHandler(SplashPresenter splashPresenter) {
        super(1, splashPresenter, SplashPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        i_2.e(th, "p1");
        ((SplashPresenter) this.h_3).handleError(th);
        return Unit.INSTANCE;
    }
}
