/*
 * Turns a one-time Firestore collection read into an RxJava Observable. Each subscription starts a
 * new get on the collection, and TaskResultListener emits the snapshot and completes, or signals
 * the error.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CollectionGetSource<T> implements ObservableOnSubscribe<QuerySnapshot> {
    public final CollectionReference reference;

    public CollectionGetSource(CollectionReference collectionReference) {
        this.reference = collectionReference;
    }

    @Override
    public final void subscribe(ObservableEmitter<QuerySnapshot> emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        Task<QuerySnapshot> task = this.reference.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "this.get()");
        // The listener runs on the main thread, so downstream receives the snapshot there.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskResultListener<>(emitter));
    }
}
