/*
 * Acknowledges the first purchase in the given list whose JSON does not report it as acknowledged,
 * then emits the helper's resultValue and completes. With nothing to acknowledge, it emits and
 * completes at once. The purchase token is read from the JSON, packed into a request object and
 * sent through the billing client together with a listener. Every outcome, whether an early
 * rejection or the client's reply, reaches that listener, and only a response code of 0 emits.
 */
package app.ellerel.vpn.billing.purchase;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzb;

import g.b.a.a.c0;
import g.b.a.a.g0;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class UnacknowledgedPurchaseEmitter<T> implements io.reactivex.ObservableOnSubscribe<Object> {
    public final BillingHelper billingHelper;
    /**
     * Purchases are scanned in list order, and only the first unacknowledged one is handled per
     * subscription.
     */
    public final List purchases;

    public UnacknowledgedPurchaseEmitter(BillingHelper billingHelper, List purchases) {
        this.billingHelper = billingHelper;
        this.purchases = purchases;
    }

    @Override
    public final void subscribe(final io.reactivex.ObservableEmitter<Object> emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        Iterator iterator = this.purchases.iterator();
        Object candidate;
        // Find the first purchase that has not been acknowledged yet
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((g.b.a.a.h_2) candidate).c.optBoolean("acknowledged", true));
        final g.b.a.a.h_2 purchase = (g.b.a.a.h_2) candidate;
        if (purchase == null) {
            emitter.onNext(this.billingHelper.resultValue);
            emitter.onComplete();
            return;
        }
        JSONObject jSONObject = purchase.c;
        // Prefers the token key and falls back to purchaseToken; with neither present the result
        // is empty, and an empty token is rejected before any request is sent.
        final String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        if (optString != null) {
            g.b.a.a.a params = new g.b.a.a.a(null);
            params.a = optString;
            g.b.a.a.c client = BillingHelper.getBillingClient(this.billingHelper);
            g.b.a.a.b_2 listener = new g.b.a.a.b_2() {
                @Override
                public final void a(g.b.a.a.g_2 billingResult) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                    // Nonzero codes are only logged, so the emitter receives neither a value nor
                    // completion from this path.
                    if (billingResult.a != 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("acknowledgeNonConsumablePurchasesAsync response is ");
                        stringBuilder.append(billingResult.b);
                        timber.log.Timber.d(stringBuilder.toString());
                        return;
                    }
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("acknowledgePurchase: OK ---> ");
                    stringBuilder2.append(purchase);
                    timber.log.Timber.d(stringBuilder2.toString());
                    Object resultValue = UnacknowledgedPurchaseEmitter.this.billingHelper.resultValue;
                    emitter.onNext(resultValue);
                    emitter.onComplete();
                }
            };
            g.b.a.a.d_2 clientImpl = (g.b.a.a.d_2) client;
            g.b.a.a.g_2 result;
            if (!clientImpl.a()) {
                result = g.b.a.a.v.m;
            } else if (TextUtils.isEmpty(params.a)) {
                zzb.h("BillingClient", "Please provide a valid purchase token.");
                result = g.b.a.a.v.j;
            } else if (!clientImpl.l) {
                result = g.b.a.a.v.b;
            } else if ((Future) clientImpl.d(new c0(clientImpl, params, listener), 30000L, new g0(listener)) != null) {
                return;
            } else {
                result = clientImpl.f();
            }
            listener.a(result);
            return;
        }
        throw new IllegalArgumentException("Purchase token must be set");
    }
}
