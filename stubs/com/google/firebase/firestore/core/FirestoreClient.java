// Stand-in for Firebase (not served here): the in-memory document store, keyed "collection/id".
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.model.mutation.Mutation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirestoreClient {
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    /** Applies the writes in order; the task fails with the first write that is rejected. */
    public synchronized Task<Void> write(List<Mutation> mutations) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            for (Mutation mutation : mutations) {
                // Writes before a rejected one stay applied; Firestore commits a batch all or
                // nothing.
                this.documents.put(mutation.key.path, mutation.apply(this.documents.get(mutation.key.path)));
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** The stored document, or null. */
    public synchronized Map<String, Object> get(String path) {
        return this.documents.get(path);
    }

    /** The documents of a collection, id -> fields, in the order they were first written. */
    public synchronized Map<String, Map<String, Object>> list(String collection) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> entry : this.documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(collection + "/") && path.indexOf('/', collection.length() + 1) < 0) {
                result.put(path.substring(collection.length() + 1), entry.getValue());
            }
        }
        return result;
    }
}
