/*
 * Finishes an ObservableEmitter from a completed Task. Success emits TRUE and then completes
 * whatever the task's result was, and failure signals the exception or a generic Throwable. As in
 * TaskResultListener, each emitter call is made only when Helpers.activeEmitter returns non-null.
 */
package app.firebase;

import app.support.Helpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.ObservableEmitter;

public final class TaskSingleListener<TResult> implements OnCompleteListener {
    public final ObservableEmitter emitter;

    public TaskSingleListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ObservableEmitter active = Helpers.activeEmitter(this.emitter);
            if (active != null) {
                // The task's own result is ignored, so write tasks that carry no value still
                // produce an item.
                active.onNext(Boolean.TRUE);
            }
            ObservableEmitter activeAfterNext = Helpers.activeEmitter(this.emitter);
            if (activeAfterNext != null) {
                activeAfterNext.onComplete();
            }
            return;
        }
        ObservableEmitter activeOnError = Helpers.activeEmitter(this.emitter);
        if (activeOnError != null) {
            Throwable error = task.getException();
            if (error == null) {
                error = new Throwable("Something error...");
            }
            activeOnError.onError(error);
        }
    }
}
