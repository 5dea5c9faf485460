// Stand-in for Firebase (not served here): options of a snapshot listener.
package com.google.firebase.firestore.core;

public final class EventManager {
    public static final class ListenOptions {
        public boolean includeDocumentMetadataChanges;
        public boolean includeQueryMetadataChanges;
        public boolean waitForSyncWhenOnline;
    }
}
