// Stand-in for Firebase (not served here): a read of all documents of a collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final String path;
    final FirebaseFirestore firestore;

    Query(String path, FirebaseFirestore firestore) {
        this.path = path;
        this.firestore = firestore;
    }

    /** Reads the documents once. */
    public Task<QuerySnapshot> get() {
        // The task is already complete when returned, unlike Firestore, whose get finishes later
        // on its own threads.
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        try {
            FirebaseFirestore.checkRead();
            List<DocumentSnapshot> documents = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> entry : this.firestore.client.list(this.path).entrySet()) {
                documents.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
            }
            source.setResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
