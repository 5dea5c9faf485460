/*
 * Builds an f_2.a builder for a new item and, when an old item is given, adds upgrade fields to
 * it. The new item goes into a one-element list on the builder. For an upgrade, the current draft
 * user's document is loaded from the Firestore users collection, keyed by email. The stored
 * purchase token, if any, is copied in along with a value taken from the old item. The builder is
 * returned unbuilt for the caller to finish.
 */
package app.ellerel.vpn.billing.purchase;

import app.ellerel.vpn.domain.model.User;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UpgradePurchaseCallable<V> implements Callable {
    public final BillingHelper billingHelper;
    public final g.b.a.a.j_2 newPurchase;
    public final g.b.a.a.j_2 oldPurchase;

    public UpgradePurchaseCallable(BillingHelper billingHelper, g.b.a.a.j_2 newPurchase, g.b.a.a.j_2 oldPurchase) {
        this.billingHelper = billingHelper;
        this.newPurchase = newPurchase;
        this.oldPurchase = oldPurchase;
    }

    @Override
    public Object call() {
        g.b.a.a.f_2.a newBuilder = new g.b.a.a.f_2.a(null);
        ArrayList<g.b.a.a.j_2> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(this.newPurchase);
        newBuilder.d = skuDetailsList;
        // Without an old item, the builder carries only the new item.
        if (this.oldPurchase != null) {
            // Throws UninitializedPropertyAccessException when the repository property has not
            // been set.
            if (this.billingHelper.userRepository == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                throw null;
            }
            String purchaseToken;
            User currentUser = User.Companion.getDraft();
            io.reactivex.Observable userObservable;
            String expression;
            if (currentUser != null) {
                DocumentReference reference = FirestoreKt.getFirestore(Firebase.INSTANCE).collection("users").document(currentUser.getEmail());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reference, "Firebase.firestore\n     \u2026cument(currentUser.email)");
                userObservable = app.support.RxStreams.documentSnapshots(reference).map(UserSnapshotMapper.INSTANCE);
                expression = "Firebase.firestore\n     \u2026p User.fromFirebase(it) }";
            } else {
                // No draft user yields an error observable, so the blocking read below throws
                // instead of returning.
                Throwable th = new Throwable("Not found");
                userObservable = io.reactivex.Observable.error(th);
                expression = "Observable.error(Throwable(\"Not found\"))";
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userObservable, expression);
            // Because call() waits for this load, it has to run off the main thread.
            // Block until the stored user has been loaded; an error is rethrown, and an observable
            // that completes without emitting a user ends in NoSuchElementException.
            Object value = userObservable.blockingFirst();
            purchaseToken = ((User) value).getPurchaseToken();
            // A stored user without a token leaves the builder as a plain purchase of the new
            // item.
            if (purchaseToken != null) {
                timber.log.Timber.d("========> makePurchase: upgrade or downgrade");
                newBuilder.a = this.oldPurchase.b();
                newBuilder.b = purchaseToken;
            }
        }
        return newBuilder;
    }
}
