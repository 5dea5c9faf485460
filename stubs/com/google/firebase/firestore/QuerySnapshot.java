// Stand-in for Firebase (not served here): the documents a query read.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return this.documents;
    }

    public boolean isEmpty() {
        return this.documents.isEmpty();
    }

    public int size() {
        return this.documents.size();
    }
}
