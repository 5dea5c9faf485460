// Stands for Play Billing's acknowledge call (Play Billing is not served): marks the stored purchase acknowledged.
package g.b.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class c0 implements Callable<Object> {
    private final d_2 client;
    private final a params;
    private final b_2 listener;

    public c0(d_2 client, a params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        // An unmatched token answers invalid-token from this in-memory list, where Play Billing
        // sends the acknowledge to its service.
        g_2 result = v.j;
        synchronized (client.purchases) {
            for (h_2 purchase : client.purchases) {
                if (params.a.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                    purchase.c.put("acknowledged", true);
                    result = v.OK;
                    break;
                }
            }
        }
        final g_2 answer = result;
        new Handler(Looper.getMainLooper()).post(() -> listener.a(answer));
        return null;
    }
}
