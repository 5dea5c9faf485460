/*
 * start subscribes to the purchase manager's start stream only for its failures, which go to
 * ThrowableLogger. purchase runs one purchase flow per call and branches on the result. Both
 * subscriptions join the presenter's composite, so the purchaseManager field must be set before
 * either call.
 */
package app.ellerel.vpn.presentation.premium;

import android.app.Activity;

import app.ellerel.vpn.billing.purchase.PurchaseManager;
import app.ellerel.vpn.billing.purchase.ThrowableLogger;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.ui.base.MvpView;
import app.startup.ads.ConsumerFunctionAdapter;
import app.support.Helpers;

import io.reactivex.internal.functions.Functions;

/**
 * Starts the purchase manager and launches purchases. A flow that ends unpaid reaches the view as
 * an error carrying the billing message.
 */
public final class PremiumPresenter extends BasePresenter<MvpView> {
    public PurchaseManager purchaseManager;

    public void start() {
        // Emitted values are dropped by the empty consumer. Only failures matter here, and they
        // are logged, not shown.
        Helpers.addTo(this.purchaseManager.start().subscribe(Functions.emptyConsumer(), new ConsumerFunctionAdapter(ThrowableLogger.INSTANCE)), getDisposables());
    }

    public void purchase(Activity activity, String sku) {
        Helpers.addTo(this.purchaseManager.purchase(activity, sku).subscribe(result -> {
            // When a is 0 the manager is started again. Any other value becomes an error for the
            // view, with b as its message.
            if (result.a == 0) {
                start();
            } else {
                this.view.showError(new Throwable(result.b));
            }
        }, new ConsumerFunctionAdapter(ThrowableLogger.INSTANCE)), getDisposables());
    }
}
