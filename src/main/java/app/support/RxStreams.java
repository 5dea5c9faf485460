package app.support;

import app.firebase.DocumentSnapshotSource;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's own Firestore and event streams, merged into one class by the shrinker.
 */
public final class RxStreams {
    /**
     * The app's event bus: post sends here, screens subscribe and keep the events of their type.
     */
    public static final PublishSubject<Object> events = PublishSubject.create();

    /** The last event posted, so a screen opened later can read the current choice. */
    public static Object lastEvent;

    public static Observable<DocumentSnapshot> documentSnapshots(DocumentReference reference) {
        // Observable.create runs the source once for each subscriber.
        return Observable.create(new DocumentSnapshotSource<>(reference));
    }

    public static void post(Object sender, Object event) {
        // lastEvent is set before emitting, so a subscriber reacting to the event already reads it
        // there.
        lastEvent = event;
        // PublishSubject does not replay, so a subscriber added later sees only events posted
        // after it.
        events.onNext(event);
    }
}
