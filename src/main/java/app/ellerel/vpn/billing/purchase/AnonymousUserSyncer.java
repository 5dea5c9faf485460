/*
 * Merges a field map into the Firestore document anonymous/<anonymousId> each time a snapshot of
 * that document arrives. The caller's map gets a "createAt" timestamp first, but only when the
 * snapshot lacks one. For each snapshot, flatMap builds a DocumentMergeSingle observable and
 * merges its emissions into one stream. Emitted values are ignored, errors go to Timber.e and
 * completion logs a debug line.
 */
package app.ellerel.vpn.billing.purchase;

import app.firebase.DocumentMergeSingle;
import app.startup.ads.ConsumerFunctionAdapter;
import app.support.Helpers;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import java.util.Calendar;
import java.util.Map;

/**
 * Takes a single argument, the map to merge; the document id is fixed per instance.
 */
public final class AnonymousUserSyncer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Map<String, Object>, kotlin.Unit> {
    public final String anonymousId;

    public AnonymousUserSyncer(String anonymousId) {
        super(1);
        this.anonymousId = anonymousId;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Map<String, Object> map) {
        // Delegates so the object can be passed wherever a one-argument Kotlin function returning
        // Unit is expected.
        mergeInto(map);
        return kotlin.Unit.INSTANCE;
    }

    public final void mergeInto(Map<String, Object> map) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "map");
        DocumentReference reference = FirestoreKt.getFirestore(Firebase.INSTANCE).collection("anonymous").document(this.anonymousId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reference, "Firebase.firestore\n     \u2026   .document(anonymousId)");
        io.reactivex.Observable snapshots = app.support.RxStreams.documentSnapshots(reference).flatMap(new io.reactivex.functions.Function() {

            @Override // Function
            public final Object apply(Object obj) {
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentSnapshot, "it");
                // The check reads the snapshot's field, so "createAt" is set only while the stored
                // document has none, and an existing creation time is never overwritten.
                if (documentSnapshot.get("createAt") == null) {
                    Calendar calendar = Calendar.getInstance();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
                    // This changes the caller's map itself, so the added key stays in it for any
                    // later snapshot and for the caller.
                    map.put("createAt", Helpers.format(calendar, null, 1));
                }
                // The write targets the same anonymous/<anonymousId> document the snapshots come
                // from.
                DocumentReference mergeReference = FirestoreKt.getFirestore(Firebase.INSTANCE).collection("anonymous").document(AnonymousUserSyncer.this.anonymousId);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mergeReference, "Firebase.firestore\n     \u2026   .document(anonymousId)");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mergeReference, "$this$rxSetWithMerge2");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "data");
                io.reactivex.Observable observable = io.reactivex.Observable.create(new DocumentMergeSingle(mergeReference, map));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026eListener2(emitter)\n    }");
                return observable;
            }
        });
        SyncResultConsumer syncResultConsumer = SyncResultConsumer.INSTANCE;
        SyncThrowableLogger syncThrowableLogger = SyncThrowableLogger.INSTANCE;
        // The subscription is not kept, so nothing here can dispose it.
        snapshots.subscribe(syncResultConsumer, new ConsumerFunctionAdapter(syncThrowableLogger), TrafficSyncLogger.INSTANCE);
    }
}
