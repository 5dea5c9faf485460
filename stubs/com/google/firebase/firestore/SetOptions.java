// Stand-in for Firebase (not served here): how a set meets the stored document.
package com.google.firebase.firestore;

public final class SetOptions {
    /** Overwrite the document. */
    public static final SetOptions OVERWRITE = new SetOptions(false);
    private static final SetOptions MERGE_ALL_FIELDS = new SetOptions(true);
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    /** Merge the given top-level fields into the document. */
    public static SetOptions merge() {
        return MERGE_ALL_FIELDS;
    }
}
