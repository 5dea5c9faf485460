// Stand-in for Firebase (not served here): a public field path.
package com.google.firebase.firestore;

import java.util.Arrays;

public final class FieldPath {
    public final com.google.firebase.firestore.model.FieldPath internalPath;

    private FieldPath(com.google.firebase.firestore.model.FieldPath path) {
        this.internalPath = path;
    }

    /** Splits "a.b" into the segments a, b. */
    public static FieldPath fromDotSeparatedPath(String dotted) {
        if (dotted == null || dotted.isEmpty() || dotted.startsWith(".") || dotted.endsWith(".") || dotted.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + dotted + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return new FieldPath(new com.google.firebase.firestore.model.FieldPath(Arrays.asList(dotted.split("\\."))));
    }
}
