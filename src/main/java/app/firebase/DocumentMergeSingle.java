package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

/**
 * Same write as DocumentMergeCompletable, but it emits TRUE on success before completing, through
 * TaskSingleListener.
 */
public final class DocumentMergeSingle<T> implements h.c.j_2<Boolean> {
    public final Object data;
    public final DocumentReference reference;

    public DocumentMergeSingle(DocumentReference documentReference, Object obj) {
        this.reference = documentReference;
        this.data = obj;
    }

    @Override
    public final void a(h.c.i_2<Boolean> emitter) {
        j.n.b.i_2.e(emitter, "emitter");
        Task<Void> task = this.reference.b(this.data, SetOptions.d);
        j.n.b.i_2.d(task, "this.set(data, SetOptions.merge())");
        ((zzu) task).c(TaskExecutors.a, new TaskSingleListener<>(emitter));
    }
}
