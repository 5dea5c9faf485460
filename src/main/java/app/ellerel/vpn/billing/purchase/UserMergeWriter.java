package app.ellerel.vpn.billing.purchase;

import app.ellerel.vpn.domain.model.User;
import app.support.Helpers;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Writes data into users/<email> using SetOptions.merge(), then returns the purchase's fields.
 */
public final class UserMergeWriter<V> implements Callable {
    public final g.b.a.a.h_2 purchase;
    public final Map data;
    public final User user;

    public UserMergeWriter(User user, Map map, g.b.a.a.h_2 purchase) {
        this.user = user;
        this.data = map;
        this.purchase = purchase;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        FirebaseFirestore firestore = FirestoreKt.getFirestore(Firebase.INSTANCE);
        // The task returned by the write is dropped, so the fields are returned without waiting for
        // the write to finish.
        firestore.collection("users").document(this.user.getEmail()).set(this.data, SetOptions.merge());
        return Helpers.purchaseFields(this.purchase);
    }
}
