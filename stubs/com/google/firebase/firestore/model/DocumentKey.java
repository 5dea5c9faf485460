// Stand-in for Firebase (not served here): key of a document, "collection/id".
package com.google.firebase.firestore.model;

public final class DocumentKey {
    public final String path;

    /**
     * No check that the path names a document, unlike Firestore, which requires an even segment
     * count.
     */
    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return this.path;
    }
}
