/*
 * Performs the same merge write as DocumentMergeCompletable but reports it as an Observable of
 * Boolean. On success TaskSingleListener emits TRUE and then completes; on failure it signals the
 * task's error. Each subscription starts a new write.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DocumentMergeSingle<T> implements ObservableOnSubscribe<Boolean> {
    public final Object data;
    public final DocumentReference reference;

    public DocumentMergeSingle(DocumentReference documentReference, Object obj) {
        this.reference = documentReference;
        this.data = obj;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        Task<Void> task = this.reference.set(this.data, SetOptions.merge());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "this.set(data, SetOptions.merge())");
        // The write returns no data, so the emitted value only marks success.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskSingleListener<>(emitter));
    }
}
