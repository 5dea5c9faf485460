package app.ellerel.vpn.billing.purchase;

/**
 * Logs failures from the anonymous sync. Nothing is rethrown, so a failure ends here.
 */
public final class SyncThrowableLogger extends j.n.b.h_2 implements j.n.a.l_2<Throwable, j.j_2> {
    public static final SyncThrowableLogger INSTANCE = new SyncThrowableLogger();

    public SyncThrowableLogger() {
        super(1, m.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // j.n.a.l_2
    public j.j_2 b(Throwable th) {
        Throwable th2 = th;
        m.a.a.c(th2);
        return j.j_2.a;
    }
}
