// Stand-in for Firebase (not served here): continuation that sends the user's verification mail.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzsa;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzw implements Continuation<Object, Task<Object>> {
    private final FirebaseUser user;

    public zzw(FirebaseUser user) {
        this.user = user;
    }

    @Override
    public Task<Object> then(Task<Object> tokenTask) {
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(tokenTask.getException());
        }
        zzsa request = new zzsa(this.user.email, null, null, "sendEmailVerification");
        request.d(this.user.d1());
        return FirebaseAuth.getInstance(this.user.d1()).e.b(request);
    }
}
