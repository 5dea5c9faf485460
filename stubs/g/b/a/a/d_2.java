// Stands for Play Billing's BillingClient implementation (Play Billing is not served): an in-memory store that answers unpaid.
package g.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;

public class d_2 extends c {
    /** The purchases each device (application) holds; only {@link #addPurchase} adds one, the flow never does. */
    private static final Map<Context, List<h_2>> stores = new WeakHashMap<>();

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Whether the store supports acknowledging purchases. */
    public boolean l = true;

    private boolean ready;

    final List<h_2> purchases;

    public d_2(Context context) {
        this.purchases = store(context);
    }

    private static synchronized List<h_2> store(Context context) {
        Context device = context.getApplicationContext();
        List<h_2> purchases = stores.get(device);
        if (purchases == null) {
            purchases = new ArrayList<>();
            stores.put(device, purchases);
        }
        return purchases;
    }

    /** Test-facing: the device's store gains a purchase given as Play's purchase JSON. */
    public static h_2 addPurchase(Context context, String json) throws JSONException {
        h_2 purchase = new h_2(json);
        List<h_2> purchases = store(context);
        synchronized (purchases) {
            purchases.add(purchase);
        }
        return purchase;
    }

    /** isReady */
    public boolean a() {
        return ready;
    }

    @Override
    public void startConnection() {
        ready = true;
    }

    /** Runs the call in the background; when it is not done after timeoutMillis it is cancelled and onTimeout runs. */
    public Future<?> d(Callable<?> callable, long timeoutMillis, Runnable onTimeout) {
        final Future<?> future;
        try {
            future = executor.submit(callable);
        } catch (RejectedExecutionException e) {
            return null;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** The result that stands for the connection's current state. */
    public g_2 f() {
        return ready ? v.OK : v.m;
    }

    @Override
    public h_2.a b(String skuType) {
        if (!ready) {
            return new h_2.a(null);
        }
        synchronized (purchases) {
            return new h_2.a(new ArrayList<>(purchases));
        }
    }

    /** The flow ends at once and unpaid: the user did not pay. */
    @Override
    public g_2 launchBillingFlow(Activity activity, f_2 params) {
        Log.i("BillingClient", "launchBillingFlow " + params.skuDetails.get(0).b() + " replacing " + params.oldSku + " " + params.oldSkuPurchaseToken);
        return ready ? v.USER_CANCELED : v.m;
    }
}
