// Stand-in for Firebase (not served here): Auth over in-memory accounts held by its zzqd.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    /** Mails sent so far, as "requestType:email" (sendPasswordResetEmail, sendEmailVerification). */
    public static final List<String> sentMails = Collections.synchronizedList(new ArrayList<>());
    private static FirebaseAuth instance;

    public final FirebaseApp a;
    public final zzqd e = new zzqd();
    /** The signed-in user, or null. */
    public volatile FirebaseUser f;
    /** Tenant id; none here. */
    public String j;

    private FirebaseAuth(FirebaseApp app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /**
     * Later calls ignore app and share one instance, unlike Firebase, which keeps one per app.
     */
    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    /** Access token of the user (its uid here); fails without a user. */
    public Task<Object> l(FirebaseUser user, boolean forceRefresh) {
        if (user == null) {
            return Tasks.forException(new Exception("No user is signed in."));
        }
        return Tasks.forResult(user.uid);
    }
}
