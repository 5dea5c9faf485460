// Stand-in for Firebase (not served here): a path to a field inside a document.
package com.google.firebase.firestore.model;

import java.util.Collections;
import java.util.List;

public final class FieldPath extends BasePath {
    public static final FieldPath EMPTY_PATH = new FieldPath(Collections.emptyList());

    public FieldPath(List<String> segments) {
        super(segments);
    }

    @Override
    BasePath createPathWithSegments(List<String> segments) {
        return new FieldPath(segments);
    }
}
