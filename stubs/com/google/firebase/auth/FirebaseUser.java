// Stand-in for Firebase (not served here): an in-memory account's signed-in user.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseUser {
    public final String uid;
    public final String email;
    private final FirebaseApp app;

    public FirebaseUser(String uid, String email, FirebaseApp app) {
        this.uid = uid;
        this.email = email;
        this.app = app;
    }

    /** The app this user belongs to. */
    public FirebaseApp d1() {
        return this.app;
    }
}
