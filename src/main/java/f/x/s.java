package f.x;

import app.firebase.DocumentSnapshotSource;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's own Firestore and event helpers, merged into one class by the shrinker.
 */
public final class s {
    /**
     * The app's event bus: M posts here, screens subscribe and keep the events of their type.
     */
    public static final PublishSubject<Object> events = PublishSubject.create();

    /** The last event posted, so a screen opened later can read the current choice. */
    public static Object lastEvent;

    public static Observable<DocumentSnapshot> Q(DocumentReference reference) {
        return Observable.create(new DocumentSnapshotSource<>(reference));
    }

    public static void M(Object sender, Object event) {
        lastEvent = event;
        events.onNext(event);
    }
}
