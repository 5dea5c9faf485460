// Stand-in for Firebase (not served here): a request to the Auth backend.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zzs;

public abstract class zzvc {
    protected FirebaseApp app;
    private zzs callback;

    public zzvc d(FirebaseApp app) {
        this.app = app;
        return this;
    }

    public zzvc f(zzs callback) {
        this.callback = callback;
        return this;
    }

    abstract Object a(zzqd api) throws Exception;

    /** Hands the signed-in user to the callback and wraps it as the result. */
    AuthResult signedIn(String uid, String email) {
        FirebaseUser user = new FirebaseUser(uid, email, this.app);
        if (this.callback != null) {
            this.callback.a(user);
        }
        return new AuthResult(user);
    }
}
