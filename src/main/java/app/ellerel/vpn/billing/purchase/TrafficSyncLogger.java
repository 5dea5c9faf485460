package app.ellerel.vpn.billing.purchase;

/**
 * Completion action that only logs a successful traffic sync and changes no state.
 */
public final class TrafficSyncLogger implements h.c.r.a {
    public static final TrafficSyncLogger INSTANCE = new TrafficSyncLogger();

    @Override // h.c.r.a
    public final void run() {
        m.a.a.d("syncAnonymous:TRAFFIC success");
    }
}
