package app.ellerel.vpn.presentation.home;

import android.content.Context;
import android.provider.Settings;

import app.ellerel.vpn.billing.purchase.AnonymousUserSyncer;
import app.ellerel.vpn.billing.purchase.Router;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.presentation.home.support.ConsumerAdapter;
import app.ellerel.vpn.presentation.home.support.HomeScreen;
import app.ellerel.vpn.presentation.home.support.LogErrorFunction;
import app.ellerel.vpn.presentation.home.support.SyncDataRunnable;
import app.support.Helpers;

import com.statemonitor.android.library.core.activity.StateMonitor;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import support.reactive.common.helper.scheduling.RxSchedulers;

/**
 * Home screen state: the connection the monitor reports, and the connected time still to sync
 * (syncTimestamp: when the connection began; pendingSyncTimestamp: when it ended, 0 while none).
 */
public final class HomePresenter extends BasePresenter<HomeScreen> {
    public Context context;
    public Router router;
    public StateMonitor monitor;
    public long syncTimestamp;
    public long pendingSyncTimestamp;

    public final boolean isConnected() {
        return Helpers.isConnected(monitor.getState());
    }

    /**
     * Called on each state change: a connection starts the clock; once it ends, the span is merged
     * into anonymous/<device id> and both timestamps go back to 0.
     */
    public final void syncDataIfNeed() {
        long now = System.currentTimeMillis();
        if (isConnected()) {
            // Only the first connected call starts the clock. Repeated CONNECTED states keep the
            // original start time.
            if (syncTimestamp == 0L) {
                syncTimestamp = now;
            }
            return;
        }
        // Not connected and no start recorded means there is nothing to sync, for example at
        // launch while idle.
        if (syncTimestamp == 0L) {
            return;
        }
        // For example, connected at 1000 and idle at 61000: the map holds 1000 and 61000, a 60000
        // ms span.
        pendingSyncTimestamp = now;
        Map<String, Object> traffic = new HashMap<>();
        traffic.put("syncTimestamp", syncTimestamp);
        traffic.put("pendingSyncTimestamp", pendingSyncTimestamp);
        // The device's ANDROID_ID is the key of the anonymous document.
        String anonymousId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The map holds boxed copies taken now, so resetting the fields later does not change what
        // is written.
        Disposable disposable = Completable.fromAction(() -> new AnonymousUserSyncer(anonymousId).mergeInto(traffic))
                .compose(RxSchedulers.DEFAULT)
                .subscribe(new SyncDataRunnable(this), new ConsumerAdapter(LogErrorFunction.instance));
        Helpers.addTo(disposable, getDisposables());
    }
}
