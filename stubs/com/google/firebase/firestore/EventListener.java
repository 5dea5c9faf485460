// Stand-in for Firebase (not served here): receives snapshots or an error.
package com.google.firebase.firestore;

public interface EventListener<T> {
    /**
     * The error is a plain Exception here, not FirebaseFirestoreException.
     */
    void onEvent(T value, Exception error);
}
