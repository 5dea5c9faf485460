/*
 * Sends a Firebase Auth request built from an email address and exposes it as a Completable;
 * TaskEmitterListener completes it or passes on the error on the main thread. The email is checked
 * first and action code settings are created. The request is then built from the email, the
 * settings, the tenant value of the auth instance and the operation name "sendPasswordResetEmail",
 * bound to the app, and sent. Each subscription sends a new request.
 */
package app.firebase;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.android.gms.internal.firebase_auth_api.zzsa;
import com.google.android.gms.internal.firebase_auth_api.zzvc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class PasswordResetCompletable implements CompletableOnSubscribe {
    public final FirebaseAuth auth;
    public final String email;

    public PasswordResetCompletable(FirebaseAuth firebaseAuth, String email) {
        this.auth = firebaseAuth;
        this.email = email;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        FirebaseAuth firebaseAuth = this.auth;
        String email = this.email;
        if (firebaseAuth != null) {
            // Rejects a null or empty email before any request is built; the next line repeats the
            // same check.
            Preconditions.checkNotEmpty(email);
            Preconditions.checkNotEmpty(email);
            ActionCodeSettings settings = ActionCodeSettings.a1();
            settings.o = 1;
            zzqd authApi = firebaseAuth.e;
            FirebaseApp firebaseApp = firebaseAuth.a;
            String tenantId = firebaseAuth.j;
            if (authApi != null) {
                settings.o = 1;
                // Unlike the sign-in and create-user sources, this request gets no callback object
                // attached.
                zzvc request = new zzsa(email, settings, tenantId, "sendPasswordResetEmail");
                request.d(firebaseApp);
                Task task = authApi.b(request);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "this.sendPasswordResetEmail(email)");
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskEmitterListener<>(emitter));
                return;
            }
            throw null;
        }
        throw null;
    }
}
