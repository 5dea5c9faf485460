// Stand-in for Firebase (not served here): a collection of documents.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;

public class CollectionReference extends Query {
    CollectionReference(String path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    /** The document with this id in the collection. */
    public DocumentReference document(String documentId) {
        // Any '/' is rejected, though Firestore accepts nested relative paths.
        if (documentId == null || documentId.isEmpty() || documentId.contains("/")) {
            throw new IllegalArgumentException("Invalid document id: " + documentId);
        }
        return new DocumentReference(new DocumentKey(this.path + "/" + documentId), this.firestore);
    }
}
