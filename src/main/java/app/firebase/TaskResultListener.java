package app.firebase;

import com.google.android.gms.internal.measurement.zziy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Maps a finished task onto the emitter as a value followed by completion, or as an error.
 */
public final class TaskResultListener<TResult> implements OnCompleteListener {
    public final h.c.i_2 emitter;

    public TaskResultListener(h.c.i_2 emitter2) {
        this.emitter = emitter2;
    }

    @Override
    public final void a(Task task) {
        j.n.b.i_2.e(task, "task");
        if (task.o()) {
            Object result = task.k();
            // A null result is dropped with no signal at all, so the subscriber keeps waiting.
            if (result != null) {
                h.c.i_2 active = zziy.H(this.emitter);
                if (active != null) {
                    ((h.c.s.e.b.b_2.a) active).d(result);
                }
                // Looked up again after the value; completion happens only if this lookup is
                // non-null.
                h.c.i_2 activeAfterNext = zziy.H(this.emitter);
                if (activeAfterNext != null) {
                    ((h.c.s.e.b.b_2.a) activeAfterNext).b();
                    return;
                }
                return;
            }
            return;
        }
        h.c.i_2 activeOnError = zziy.H(this.emitter);
        if (activeOnError != null) {
            Throwable error = task.j();
            // A task with no stored error still fails, using a generic Throwable.
            if (error == null) {
                error = new Throwable("Something error...");
            }
            ((h.c.s.e.b.b_2.a) activeOnError).c(error);
        }
    }
}
