package app.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.CompletableEmitter;

/**
 * Bridges a finished Task to the emitter. When task.isSuccessful() is true it completes; otherwise it signals
 * the task's error.
 */
public final class TaskEmitterListener<TResult> implements OnCompleteListener {
    public final CompletableEmitter emitter;

    public TaskEmitterListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // Completes the emitter unless it has already been disposed
            // The emitter completes at most once. A repeat call, or a call after disposal, does
            // nothing.
            this.emitter.onComplete();
            return;
        }
        CompletableEmitter completableEmitter = this.emitter;
        Throwable error = task.getException();
        // A task with no stored error still fails the emitter, using a generic Throwable.
        if (error == null) {
            error = new Throwable("Something error...");
        }
        completableEmitter.onError(error);
    }
}
