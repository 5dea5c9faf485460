/*
 * Shared no-op onNext consumer for Boolean results; every emitted value is dropped.
 */
package app.ellerel.vpn.billing.purchase;

public final class SyncResultConsumer<T> implements io.reactivex.functions.Consumer<Boolean> {
    public static final SyncResultConsumer INSTANCE = new SyncResultConsumer<>();

    @Override // Consumer
    public void accept(Boolean bool) {
    }
}
