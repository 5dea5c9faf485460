/*
 * Exposes Timber's error logging as a shared Function1 singleton, so it can be handed to code that
 * takes an error callback function.
 */
package app.ellerel.vpn.presentation.home.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class LogErrorFunction extends FunctionReferenceImpl implements Function1 {
    public static final LogErrorFunction instance = new LogErrorFunction();

    public LogErrorFunction() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object error) {
        // The cast means a non-Throwable argument throws ClassCastException instead of being
        // logged.
        Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }
}
