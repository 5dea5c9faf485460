/*
 * Finishes an ObservableEmitter from a completed Play services Task. On success it emits the
 * task's result and completes; on failure it signals the task's exception, or a generic Throwable
 * when there is none. Each emitter call first goes through Helpers.activeEmitter and is skipped
 * when that returns null, and the emitter is fetched again before completing.
 */
package app.firebase;

import app.support.Helpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.ObservableEmitter;

public final class TaskResultListener<TResult> implements OnCompleteListener {
    public final ObservableEmitter emitter;

    public TaskResultListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            // A successful task whose result is null emits nothing and leaves the stream neither
            // completed nor errored.
            if (result != null) {
                ObservableEmitter active = Helpers.activeEmitter(this.emitter);
                if (active != null) {
                    active.onNext(result);
                }
                ObservableEmitter activeAfterNext = Helpers.activeEmitter(this.emitter);
                if (activeAfterNext != null) {
                    activeAfterNext.onComplete();
                    return;
                }
                return;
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
