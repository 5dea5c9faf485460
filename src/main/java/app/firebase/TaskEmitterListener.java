package app.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Bridges a finished Task to the emitter. When task.o() is true it completes; otherwise it signals
 * the task's error.
 */
public final class TaskEmitterListener<TResult> implements OnCompleteListener {
    public final h.c.b_2 emitter;

    public TaskEmitterListener(h.c.b_2 emitter2) {
        this.emitter = emitter2;
    }

    @Override
    public final void a(Task task) {
        j.n.b.i_2.e(task, "task");
        if (task.o()) {
            // Completes the emitter unless it has already been disposed
            h.c.s.e.a.a.a_2 createEmitter = (h.c.s.e.a.a.a_2) this.emitter;
            h.c.s.a.b_2 disposed = h.c.s.a.b_2.DISPOSED;
            // Checking before getAndSet makes completion happen at most once. A repeat call, or a
            // call after disposal, finds DISPOSED and does nothing.
            if (createEmitter.get() != disposed) {
                h.c.p.b_2 previous = createEmitter.getAndSet(disposed);
                if (previous != disposed) {
                    // previous is released in finally, so it is released even if the completion
                    // call throws.
                    try {
                        createEmitter.g.a();
                    } finally {
                        if (previous != null) {
                            previous.e();
                        }
                    }
                }
            }
            return;
        }
        h.c.b_2 completableEmitter = this.emitter;
        Throwable error = task.j();
        // A task with no stored error still fails the emitter, using a generic Throwable.
        if (error == null) {
            error = new Throwable("Something error...");
        }
        ((h.c.s.e.a.a.a_2) completableEmitter).a(error);
    }
}
