/*
 * Function object for the bound reference authPresenter::handleError. Invoking it with a Throwable
 * passes that Throwable on to the stored presenter's handleError and returns Unit.
 */
package app.auth.forgotpassword;

import app.ellerel.vpn.presentation.auth.AuthPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpErrorHandler extends FunctionReferenceImpl implements Function1 {
    public SignUpErrorHandler(AuthPresenter authPresenter) {
        super(1, authPresenter, AuthPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object th) {
        // Casts the untyped argument to Throwable, and the typed overload then rejects null.
        return invoke((Throwable) th);
    }

    public Unit invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "p1");
        ((AuthPresenter) this.receiver).handleError(th);
        return Unit.INSTANCE;
    }
}
