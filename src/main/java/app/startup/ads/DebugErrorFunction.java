/*
 * Kotlin function object that stands for the reference Timber.e(Throwable). Invoking it logs the
 * given throwable and returns Unit, and a single shared INSTANCE serves all callers.
 */
package app.startup.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class DebugErrorFunction extends FunctionReferenceImpl implements Function1 {
    public static final DebugErrorFunction INSTANCE = new DebugErrorFunction();

    public DebugErrorFunction() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object th) {
        return invoke((Throwable) th);
    }

    public Unit invoke(Throwable th) {
        Timber.e(th);
        return Unit.INSTANCE;
    }
}
