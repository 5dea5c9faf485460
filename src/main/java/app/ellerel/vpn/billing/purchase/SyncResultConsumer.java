package app.ellerel.vpn.billing.purchase;

/**
 * Discards the sync result, because only failures matter and those are logged elsewhere.
 */
public final class SyncResultConsumer<T> implements h.c.r.b_2<Boolean> {
    public static final SyncResultConsumer INSTANCE = new SyncResultConsumer<>();

    @Override // h.c.r.b_2
    public void b(Boolean bool) {
        Boolean bool2 = bool;
    }
}
