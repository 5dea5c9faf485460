/*
 * Fetches the Firestore servers collection through CollectionGetSource and maps each query
 * snapshot to a list of Server values, one per document.
 */
package app.ellerel.vpn.billing.purchase;

import app.ellerel.vpn.domain.model.Server;
import app.firebase.CollectionGetSource;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the servers collection once per subscription, in the store's order.
 */
public final class ServerListInteractor {
    public final Observable<List<Server>> getServers() {
        // Creating the source inside Observable.create means the collection is fetched only when
        // something subscribes.
        Observable<QuerySnapshot> snapshots = Observable.create(new CollectionGetSource<>(FirestoreKt.getFirestore(Firebase.INSTANCE).collection("servers")));
        return snapshots.map(snapshot -> {
            // A fresh list is built for each snapshot, so callers never share or mutate an earlier
            // result.
            List<Server> servers = new ArrayList<>();
            for (DocumentSnapshot document : snapshot.getDocuments()) {
                // Fields missing from a document arrive as null. premium stays a nullable Boolean
                // here and is not coerced to false.
                servers.add(new Server(document.getString("countryCode"), document.getString("country"),
                        document.getString("state"), document.getBoolean("premium")));
            }
            return servers;
        });
    }
}
