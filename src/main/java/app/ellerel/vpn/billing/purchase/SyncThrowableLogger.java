/*
 * Function reference to Timber.e(Throwable), kept as one shared instance. AnonymousUserSyncer
 * adapts it into an error consumer. The untyped invoke casts its argument to Throwable, logs it
 * and returns Unit.
 */
package app.ellerel.vpn.billing.purchase;

public final class SyncThrowableLogger extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final SyncThrowableLogger INSTANCE = new SyncThrowableLogger();

    public SyncThrowableLogger() {
        // Arity 1, the owner Timber and the JVM signature describe the referenced function.
        super(1, timber.log.Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object th) {
        return invoke((Throwable) th);
    }

    public kotlin.Unit invoke(Throwable th) {
        timber.log.Timber.e(th);
        return kotlin.Unit.INSTANCE;
    }
}
