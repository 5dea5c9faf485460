/*
 * Shared function reference to Timber.e(Throwable). The untyped invoke casts its argument to
 * Throwable, logs it and returns Unit.
 */
package app.ellerel.vpn.billing.purchase;

public final class ThrowableLogger extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, timber.log.Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object th) {
        // A non-Throwable argument fails here with ClassCastException.
        return invoke((Throwable) th);
    }

    public kotlin.Unit invoke(Throwable th) {
        timber.log.Timber.e(th);
        return kotlin.Unit.INSTANCE;
    }
}
