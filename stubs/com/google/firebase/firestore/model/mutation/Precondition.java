// Stand-in for Firebase (not served here): what must hold of a document before a write.
package com.google.firebase.firestore.model.mutation;

/**
 * No update-time condition in this stub, unlike Firestore's Precondition.
 */
public final class Precondition {
    public static final Precondition NONE = new Precondition(null);
    /** Required existence, or null for no condition. */
    public final Boolean exists;

    private Precondition(Boolean exists) {
        this.exists = exists;
    }

    public static Precondition exists(boolean exists) {
        return new Precondition(exists);
    }
}
