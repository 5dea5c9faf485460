// Stand-in for Firebase (not served here): sentinel values for writes.
package com.google.firebase.firestore;

public abstract class FieldValue {
    public static final class DeleteFieldValue extends FieldValue {
    }

    /** Removes the field in an update or a merge. */
    public static FieldValue delete() {
        return new DeleteFieldValue();
    }
}
