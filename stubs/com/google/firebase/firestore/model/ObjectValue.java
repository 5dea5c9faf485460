// Stand-in for Firebase (not served here): document fields as nested maps.
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are held as plain Java maps, lists and values, not as Firestore Value protobufs as in
 * Firebase, so get wraps the plain value it finds in a new Value.
 */
public final class ObjectValue {
    public final Map<String, Object> fields;

    public ObjectValue() {
        this.fields = new HashMap<>();
    }

    /** A deep copy of the given fields. */
    public ObjectValue(Map<String, Object> data) {
        this.fields = (Map<String, Object>) copy(data);
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }

    private Map<String, Object> parent(FieldPath path, boolean create) {
        Map<String, Object> map = this.fields;
        for (int i = 0; i < path.length() - 1; i++) {
            Object child = map.get(path.getSegment(i));
            if (!(child instanceof Map)) {
                if (!create) {
                    return null;
                }
                child = new HashMap<String, Object>();
                map.put(path.getSegment(i), child);
            }
            map = (Map<String, Object>) child;
        }
        return map;
    }

    /** Sets the value at the path, making the maps on the way. */
    public void set(FieldPath path, Value value) {
        parent(path, true).put(path.getSegment(path.length() - 1), value.value);
    }

    /** The value at the path, or null when there is none. */
    public Value get(FieldPath path) {
        Map<String, Object> map = parent(path, false);
        String last = path.getSegment(path.length() - 1);
        return map != null && map.containsKey(last) ? new Value(map.get(last)) : null;
    }

    public void delete(FieldPath path) {
        Map<String, Object> map = parent(path, false);
        if (map != null) {
            map.remove(path.getSegment(path.length() - 1));
        }
    }
}
