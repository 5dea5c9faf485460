// Stands for Play Billing's BillingClient (Play Billing is not served).
package g.b.a.a;

import android.app.Activity;

public abstract class c {
    /** Purchases of the given type ("subs") that the store holds for this device. */
    public abstract h_2.a b(String skuType);

    public abstract void startConnection();

    public abstract g_2 launchBillingFlow(Activity activity, f_2 params);
}
