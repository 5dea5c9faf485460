// Stand-in for Firebase (not served here): Firestore's argument checks.
package com.google.firebase.firestore.util;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
