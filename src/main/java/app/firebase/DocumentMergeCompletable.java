package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

/**
 * Writes data with SetOptions.d and completes or errors when the task ends.
 */
public final class DocumentMergeCompletable implements h.c.d_2 {
    public final Object data;
    public final DocumentReference reference;

    public DocumentMergeCompletable(DocumentReference documentReference, Object obj) {
        this.reference = documentReference;
        this.data = obj;
    }

    @Override
    public final void a(h.c.b_2 emitter) {
        j.n.b.i_2.e(emitter, "emitter");
        // reference is not null-checked, so a null reference fails with NullPointerException here.
        Task<Void> task = this.reference.b(this.data, SetOptions.d);
        j.n.b.i_2.d(task, "this.set(data, SetOptions.merge())");
        ((zzu) task).c(TaskExecutors.a, new TaskEmitterListener<>(emitter));
    }
}
