// Stand-in for Firebase (not served here): a write to one document.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.Map;

public abstract class Mutation {
    public final DocumentKey key;

    Mutation(DocumentKey key) {
        this.key = key;
    }

    /** The document after this write, given the stored one (null when missing). */
    public abstract Map<String, Object> apply(Map<String, Object> document) throws Exception;
}
