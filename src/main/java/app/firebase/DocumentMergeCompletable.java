/*
 * Each subscribe call starts its own write, so subscribing twice writes twice. The finished Task
 * goes to TaskEmitterListener on the main-thread executor, which turns it into completion or an
 * error.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Writes data with SetOptions.merge() and completes or errors when the task ends.
 */
public final class DocumentMergeCompletable implements CompletableOnSubscribe {
    public final Object data;
    public final DocumentReference reference;

    public DocumentMergeCompletable(DocumentReference documentReference, Object obj) {
        this.reference = documentReference;
        this.data = obj;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        // With merge, fields of the stored document that data does not name are kept, unlike the
        // overwrite used by DocumentSetCompletable.
        Task<Void> task = this.reference.set(this.data, SetOptions.merge());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "this.set(data, SetOptions.merge())");
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskEmitterListener<>(emitter));
    }
}
