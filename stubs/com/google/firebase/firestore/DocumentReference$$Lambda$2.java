// Stand-in for Firebase (not served here): one-shot listener behind a document get.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.util.Executors;

public final class DocumentReference$$Lambda$2 implements EventListener<DocumentSnapshot> {
    private final TaskCompletionSource<DocumentSnapshot> result;
    private final TaskCompletionSource<ListenerRegistration> registration;

    public DocumentReference$$Lambda$2(TaskCompletionSource<DocumentSnapshot> result, TaskCompletionSource<ListenerRegistration> registration, Source source) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, Exception error) {
        // The first event ends the get: the listener is removed once its registration is known.
        this.registration.getTask().addOnSuccessListener(Executors.DIRECT_EXECUTOR, ListenerRegistration::remove);
        if (error != null) {
            this.result.setException(error);
        } else {
            this.result.setResult(snapshot);
        }
    }
}
