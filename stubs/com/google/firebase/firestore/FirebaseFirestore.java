// Stand-in for Firebase (not served here): Firestore over an in-memory store seeded from /firestore-seed.json.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    /** For tests: when set, the next read fails with this exception (then it is cleared). */
    public static volatile Exception failure;
    private static FirebaseFirestore instance;

    public final UserDataReader userDataReader = new UserDataReader();
    public final FirestoreClient client = new FirestoreClient();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed();
        }
        return instance;
    }

    private void seed() {
        // The store starts from this bundled file, or empty without it, instead of Firestore's
        // backend.
        InputStream in = FirebaseFirestore.class.getResourceAsStream("/firestore-seed.json");
        if (in == null) {
            return;
        }
        Map<String, Map<String, Object>> documents = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        List<Mutation> writes = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            writes.add(new PatchMutation(new DocumentKey(entry.getKey()), new ObjectValue(entry.getValue()), null, Precondition.NONE, Collections.emptyList()));
        }
        this.client.write(writes);
    }

    /** The collection at the path. */
    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        // Any non-empty path passes here, while Firestore rejects a path with an even number of
        // segments, such as users/abc.
        return new CollectionReference(collectionPath, this);
    }

    /** Throws the pending test failure, if any, once. */
    static synchronized void checkRead() throws Exception {
        Exception pending = failure;
        failure = null;
        if (pending != null) {
            throw pending;
        }
    }
}
