/*
 * Adapts a Firestore write that replaces a whole document into an RxJava Completable. Each
 * subscription calls set on the stored reference, and TaskEmitterListener either completes the
 * emitter or passes on the task's error on the main thread.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class DocumentSetCompletable implements CompletableOnSubscribe {
    public final Object data;
    public final DocumentReference reference;

    public DocumentSetCompletable(DocumentReference documentReference, Object obj) {
        this.reference = documentReference;
        this.data = obj;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        DocumentReference documentReference = this.reference;
        Object obj = this.data;
        // With overwrite, fields missing from data are removed from the stored document, so data
        // has to carry the complete document.
        if (documentReference != null) {
            // Uses SetOptions.OVERWRITE, whereas the merge variants pass SetOptions.merge().
            Task<Void> task = documentReference.set(obj, SetOptions.OVERWRITE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "this.set(data)");
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskEmitterListener<>(emitter));
            return;
        }
        throw null;
    }
}
