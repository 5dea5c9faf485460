package app.firebase;

import com.google.android.gms.internal.measurement.zziy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Turns task completion into a single TRUE followed by completion, or into an error.
 */
public final class TaskSingleListener<TResult> implements OnCompleteListener {
    public final h.c.i_2 emitter;

    public TaskSingleListener(h.c.i_2 emitter2) {
        this.emitter = emitter2;
    }

    @Override
    public final void a(Task task) {
        j.n.b.i_2.e(task, "task");
        if (task.o()) {
            h.c.i_2 active = zziy.H(this.emitter);
            if (active != null) {
                ((h.c.s.e.b.b_2.a) active).d(Boolean.TRUE);
            }
            // The emitter is looked up again after the value. A null lookup here skips completion.
            h.c.i_2 activeAfterNext = zziy.H(this.emitter);
            if (activeAfterNext != null) {
                ((h.c.s.e.b.b_2.a) activeAfterNext).b();
            }
            return;
        }
        h.c.i_2 activeOnError = zziy.H(this.emitter);
        if (activeOnError != null) {
            Throwable error = task.j();
            // A null error is replaced with a generic Throwable so the failure still reaches the
            // subscriber.
            if (error == null) {
                error = new Throwable("Something error...");
            }
            ((h.c.s.e.b.b_2.a) activeOnError).c(error);
        }
    }
}
