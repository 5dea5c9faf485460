package app.ellerel.vpn.billing.purchase;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holds one connected billing client. resultValue is the purchase list of the last query (empty
 * before any), which UnacknowledgedPurchaseEmitter emits once the first unacknowledged purchase
 * is acknowledged.
 */
public final class BillingHelper {
    public final g.b.a.a.c billingClient;
    public Object resultValue = EmptyList.INSTANCE;
    public UserRepository userRepository;

    public BillingHelper(Context context, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.billingClient = new g.b.a.a.d_2(context);
        this.billingClient.startConnection();
    }

    /**
     * Static accessor that PurchaseManager uses to reach the client.
     */
    public static g.b.a.a.c getBillingClient(BillingHelper billingHelper) {
        return billingHelper.billingClient;
    }

    /** Queries the subscriptions, acknowledges the first unacknowledged one, then emits the list. */
    public Observable<Object> acknowledgePurchases() {
        // The query runs on subscription. resultValue is set before the emitter acknowledges, so
        // it holds the list even when acknowledging fails.
        return Observable.fromCallable(new SubscriptionsQueryCallable<>(this)).flatMap(purchases -> {
            this.resultValue = purchases;
            return Observable.create(new UnacknowledgedPurchaseEmitter<>(this, (List) purchases));
        });
    }
}
