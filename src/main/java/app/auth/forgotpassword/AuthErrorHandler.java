/*
 * Wraps a bound reference to AuthPresenter.handleError as a Kotlin Function1, so the presenter's
 * error handler can be passed around as a one-argument function.
 */
package app.auth.forgotpassword;

import app.ellerel.vpn.presentation.auth.AuthPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AuthErrorHandler extends FunctionReferenceImpl implements Function1 {
    public AuthErrorHandler(AuthPresenter presenter) {
        // Records arity 1, the bound presenter as receiver, the owning class, the method name and
        // its JVM signature.
        super(1, presenter, AuthPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object error) {
        // The generic entry casts to Throwable, so a non-Throwable argument fails with
        // ClassCastException; Unit satisfies the Function1 return type.
        this.invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        // A null error throws here and never reaches the presenter.
        Intrinsics.checkNotNullParameter(error, "p1");
        ((AuthPresenter) this.receiver).handleError(error);
    }
}
