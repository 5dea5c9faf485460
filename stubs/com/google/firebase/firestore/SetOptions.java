// Stand-in for Firebase (not served here): how a set meets the stored document.
package com.google.firebase.firestore;

public final class SetOptions {
    /** Overwrite the document. */
    public static final SetOptions c = new SetOptions(false);
    /** Merge the given top-level fields into the document. */
    public static final SetOptions d = new SetOptions(true);
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }
}
