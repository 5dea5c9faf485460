package app.ellerel.vpn.billing.purchase;

/**
 * Logs the throwable and returns normally. The error is not rethrown to the chain that raised it.
 */
public final class ThrowableLogger extends j.n.b.h_2 implements j.n.a.l_2<Throwable, j.j_2> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, m.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // j.n.a.l_2
    public j.j_2 b(Throwable th) {
        Throwable th2 = th;
        m.a.a.c(th2);
        return j.j_2.a;
    }
}
