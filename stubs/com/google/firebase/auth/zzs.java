// Stand-in for Firebase (not served here): callback that makes a signed-in user the current one.
package com.google.firebase.auth;

public final class zzs {
    private final FirebaseAuth auth;

    public zzs(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void a(FirebaseUser user) {
        this.auth.f = user;
    }
}
