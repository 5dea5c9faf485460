package app.ellerel.vpn.billing.purchase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Queries the billing client for "subs" purchases.
 */
public final class SubscriptionsQueryCallable<V> implements Callable {
    public final BillingHelper billingHelper;

    public SubscriptionsQueryCallable(BillingHelper billingHelper) {
        this.billingHelper = billingHelper;
    }

    @Override
    public Object call() {
        g.b.a.a.h_2.a queryPurchases = BillingHelper.getBillingClient(this.billingHelper).b("subs");
        List list = null;
        if (!(queryPurchases == null || queryPurchases.a == null)) {
            list = queryPurchases.a;
        }
        // A null result or a null list falls back to an empty list, so callers never receive null.
        return list != null ? list : kotlin.collections.EmptyList.INSTANCE;
    }
}
