// Stand-in for Firebase (not served here): one document, its writes and its snapshot listener.
package com.google.firebase.firestore;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firebase.firestore.core.EventManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class DocumentReference {
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    DocumentReference(DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    /** Sets the document: overwrite (SetOptions.OVERWRITE) or merge of its top-level fields (SetOptions.merge()). */
    public Task<Void> set(Object data, SetOptions options) {
        // Only maps, or values the reader turns into a map, can be written here; Firestore's set
        // also maps custom objects to fields.
        Object parsed = this.firestore.userDataReader.convertAndParseFieldData(data, null).value;
        if (!(parsed instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map.");
        }
        ObjectValue value = new ObjectValue();
        Set<FieldPath> fields = new HashSet<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) parsed).entrySet()) {
            FieldPath field = new FieldPath(Collections.singletonList(entry.getKey()));
            value.set(field, new com.google.firestore.v1.Value(entry.getValue()));
            fields.add(field);
        }
        if (options.merge && data instanceof Map) {
            // Deleted fields stay in the mask without a value, so the merge removes them.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                fields.add(new FieldPath(Collections.singletonList((String) entry.getKey())));
            }
        }
        // The mask holds only top-level fields, so a merge replaces a nested map whole, whereas
        // Firestore merges nested maps field by field.
        FieldMask mask = options.merge ? new FieldMask(fields) : null;
        return this.firestore.client.write(Collections.singletonList(new PatchMutation(this.key, value, mask, Precondition.NONE, Collections.emptyList())));
    }

    /** Sends the document's current snapshot (or the read failure) to the listener on the executor. */
    public ListenerRegistration addSnapshotListenerInternal(Executor executor, EventManager.ListenOptions options, Activity activity, EventListener<DocumentSnapshot> listener) {
        // The document is read once, at registration, and the listener gets one event and no later
        // changes, unlike Firestore, which fires again on each update; the options and the
        // activity are ignored.
        DocumentSnapshot snapshot = null;
        Exception error = null;
        try {
            FirebaseFirestore.checkRead();
            String path = this.key.path;
            snapshot = new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), this.firestore.client.get(path));
        } catch (Exception e) {
            error = e;
        }
        boolean[] removed = {false};
        DocumentSnapshot value = snapshot;
        Exception failure = error;
        executor.execute(() -> {
            if (!removed[0]) {
                listener.onEvent(value, failure);
            }
        });
        return () -> removed[0] = true;
    }
}
