// Stand-in for Firebase (not served here): Firestore's helpers.
package com.google.firebase.firestore.util;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class Util {
    /** Logs a failed write that nobody waits for. */
    public static final OnFailureListener b = e -> Log.w("Firestore", "Write failed", e);
}
