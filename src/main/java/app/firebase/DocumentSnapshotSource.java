/*
 * Reads one Firestore document as an Observable of DocumentSnapshot by registering a snapshot
 * listener, built around a TaskCompletionSource and Source.DEFAULT, instead of calling get. Each
 * subscription registers a new listener on the reference. When the result task finishes,
 * TaskResultListener emits the snapshot and completes, or signals the error, on the main thread.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentReference$$Lambda$2;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.util.Executors;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DocumentSnapshotSource<T> implements ObservableOnSubscribe<DocumentSnapshot> {
    public final DocumentReference reference;

    public DocumentSnapshotSource(DocumentReference documentReference) {
        this.reference = documentReference;
    }

    @Override
    public final void subscribe(ObservableEmitter<DocumentSnapshot> emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        DocumentReference documentReference = this.reference;
        if (documentReference == null) {
            throw null;
        }
        Source source = Source.DEFAULT;
        TaskCompletionSource result = new TaskCompletionSource<>();
        // The emitter follows result's task. registration receives the value
        // returned by documentReference.addSnapshotListenerInternal.
        TaskCompletionSource registration = new TaskCompletionSource<>();
        EventManager.ListenOptions listenOptions = new EventManager.ListenOptions();
        // All three options are turned on: document and query metadata changes are included, and
        // while online the listener waits until it is in sync with the backend before raising
        // events.
        listenOptions.includeDocumentMetadataChanges = true;
        listenOptions.includeQueryMetadataChanges = true;
        listenOptions.waitForSyncWhenOnline = true;
        // The snapshot callback runs on the direct executor, on whatever thread Firestore delivers
        // from; only the final emit is moved to the main thread by the Task listener below.
        registration.setResult(documentReference.addSnapshotListenerInternal(Executors.DIRECT_EXECUTOR, listenOptions, null, new DocumentReference$$Lambda$2(result, registration, source)));
        Task task = result.getTask();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "this.get()");
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskResultListener<>(emitter));
    }
}
