/*
 * Sends an email and password to Firebase Auth and exposes the AuthResult as an Observable. On
 * subscribe it checks both strings and reads three fields from the auth instance. It then builds a
 * request from the email, the password and the tenant value, binds it to the app, attaches a
 * callback, sends it, and bridges the returned Task through TaskResultListener. Each subscription
 * sends a new request.
 */
package app.firebase;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.android.gms.internal.firebase_auth_api.zzqm;
import com.google.android.gms.internal.firebase_auth_api.zzvc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.zzs;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CreateUserWithEmailSource<T> implements ObservableOnSubscribe<AuthResult> {
    public final FirebaseAuth auth;
    public final String email;
    public final String password;

    public CreateUserWithEmailSource(FirebaseAuth firebaseAuth, String email, String password) {
        this.auth = firebaseAuth;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void subscribe(ObservableEmitter<AuthResult> emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        FirebaseAuth firebaseAuth = this.auth;
        String email = this.email;
        String password = this.password;
        if (firebaseAuth != null) {
            // A null or empty email or password is rejected here, before any request object
            // exists.
            Preconditions.checkNotEmpty(email);
            Preconditions.checkNotEmpty(password);
            zzqd authApi = firebaseAuth.e;
            FirebaseApp firebaseApp = firebaseAuth.a;
            String tenantId = firebaseAuth.j;
            // The callback is built from the same auth instance that supplies the API, the app and
            // the tenant value, and it is attached to the request before sending.
            zzs authCallback = new zzs(firebaseAuth);
            if (authApi != null) {
                zzvc request = new zzqm(email, password, tenantId);
                request.d(firebaseApp);
                request.f(authCallback);
                Task task = authApi.b(request);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "this.createUserWithEmail\u2026Password(email, password)");
                // The Task listener runs on the main thread, so subscribers get the AuthResult or
                // the error there.
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskResultListener<>(emitter));
                return;
            }
            throw null;
        }
        throw null;
    }
}
