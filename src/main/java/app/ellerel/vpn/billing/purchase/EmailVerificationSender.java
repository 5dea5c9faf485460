/*
 * Starts a Firebase Auth task chain for the currently signed-in user and attaches a listener that
 * runs on the main thread when the chain completes. With no signed-in user, it logs and does
 * nothing more.
 */
package app.ellerel.vpn.billing.purchase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zzw;

import io.reactivex.functions.Action;

public final class EmailVerificationSender implements Action {
    public final UserRepository repository;

    public EmailVerificationSender(UserRepository repository) {
        this.repository = repository;
    }

    @Override // Action
    public final void run() {
        UserRepository repository = this.repository;
        if (repository == null) {
            // Throws a NullPointerException when the repository is null, before anything is
            // logged.
            throw null;
        }
        timber.log.Timber.d("sendVerificationEmail: called");
        FirebaseAuth instance = FirebaseAuth.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        FirebaseUser firebaseUser = instance.f;
        // A null user means nobody is signed in, so no task is started.
        if (firebaseUser != null) {
            Task task = FirebaseAuth.getInstance(firebaseUser.d1()).l(firebaseUser, false).continueWithTask(new zzw(firebaseUser));
            if (task != null) {
                VerificationEmailListener listener = VerificationEmailListener.INSTANCE;
                // The shared listener is attached with the main-thread executor, so its completion
                // callback runs on the UI thread.
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
            }
        }
    }
}
