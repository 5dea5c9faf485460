// Stand-in for Firebase (not served here): Firestore's executors.
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;

public final class Executors {
    /** Runs the task on the calling thread. */
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
