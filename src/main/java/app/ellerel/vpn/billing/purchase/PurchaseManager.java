package app.ellerel.vpn.billing.purchase;

import android.app.Activity;
import android.content.Context;

import app.ellerel.vpn.domain.model.User;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import support.reactive.common.helper.scheduling.RxSchedulers;

/**
 * Builds the billing helper, queries the purchases on start and writes each one to the signed-in
 * user's document, and launches the purchase flow (an upgrade when a purchase is already held).
 */
public final class PurchaseManager {
    public Context context;
    public Router router;
    public BillingHelper billingHelper;
    /** The SKU of the purchase found on start whose token is written last; a new purchase replaces it. */
    public g.b.a.a.j_2 oldPurchase;

    /** Completes once the purchases are acknowledged and written; with no signed-in user nothing is written. */
    public Observable<Object> start() {
        // Each start builds a fresh repository. It gets the context before the helper is built
        // with it.
        UserRepository userRepository = new UserRepository();
        userRepository.contextApp = this.context;
        this.billingHelper = new BillingHelper(this.context, userRepository);
        return this.billingHelper.acknowledgePurchases().compose(RxSchedulers.DEFAULT).flatMap(result -> {
            List<g.b.a.a.h_2> purchases = (List<g.b.a.a.h_2>) result;
            if (!purchases.isEmpty()) {
                // The last purchase in the list becomes oldPurchase. An empty list keeps the
                // previous value.
                this.oldPurchase = new g.b.a.a.j_2(purchases.get(purchases.size() - 1).c.optString("productId"));
            }
            // With no draft user, an empty list replaces the purchases. Nothing is written, but
            // the stream still completes.
            User user = User.Companion.getDraft();
            // concatMap writes the purchases one at a time in list order, so the last purchase is
            // written last.
            return Observable.fromIterable(user == null ? Collections.<g.b.a.a.h_2>emptyList() : purchases).concatMap(purchase -> {
                Map<String, Object> token = Collections.singletonMap("purchaseToken", purchase.c.optString("token", purchase.c.optString("purchaseToken")));
                return Observable.fromCallable(new UserMergeWriter<>(user, token, purchase))
                        .map(purchaseData -> new UserDataUpdater<>(user, Collections.singletonMap("purchase", purchaseData)).call());
            });
        });
    }

    /** Builds the flow params off the main thread, then launches the flow; emits its billing result. */
    public Observable<g.b.a.a.g_2> purchase(Activity activity, String sku) {
        // start() must have run first, because billingHelper is null until then.
        return Observable.fromCallable(new UpgradePurchaseCallable<>(this.billingHelper, new g.b.a.a.j_2(sku), this.oldPurchase))
                .compose(RxSchedulers.DEFAULT)
                .map(builder -> BillingHelper.getBillingClient(this.billingHelper).launchBillingFlow(activity, ((g.b.a.a.f_2.a) builder).build()));
    }
}
