// Stand-in for Firebase (not served here): one document as read, existing or not.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return this.id;
    }

    public boolean exists() {
        return this.data != null;
    }

    /** A copy of the fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return this.data == null ? null : new HashMap<>(this.data);
    }

    /** The value at the field path ("a.b" reads b inside a), or null. */
    public Object get(String field) {
        Object value = this.data;
        for (String segment : FieldPath.fromDotSeparatedPath(field).internalPath.segments) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        return value;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }
}
