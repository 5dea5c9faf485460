/*
 * Completion action for the anonymous sync stream; it only writes a debug log line.
 */
package app.ellerel.vpn.billing.purchase;

public final class TrafficSyncLogger implements io.reactivex.functions.Action {
    public static final TrafficSyncLogger INSTANCE = new TrafficSyncLogger();

    @Override // Action
    public final void run() {
        timber.log.Timber.d("syncAnonymous:TRAFFIC success");
    }
}
