// Stand-in for Firebase (not served here): turns user data into stored values.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.UserData;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserDataReader {
    /** The value to store, or null for FieldValue.delete(). */
    public Value convertAndParseFieldData(Object input, UserData.ParseContext context) {
        if (input instanceof FieldValue.DeleteFieldValue) {
            return null;
        }
        if (input instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) input).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Invalid data. Map keys must be strings.");
                }
                Value child = convertAndParseFieldData(entry.getValue(), context);
                // A deleted field is dropped silently even outside a merge, where Firestore
                // throws.
                if (child != null) {
                    map.put((String) entry.getKey(), child.value);
                }
            }
            return new Value(map);
        }
        if (input instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) input) {
                list.add(convertAndParseFieldData(item, context).value);
            }
            return new Value(list);
        }
        if (input == null || input instanceof String || input instanceof Boolean || input instanceof Number || input instanceof Date) {
            return new Value(input);
        }
        // Firestore also stores custom objects, Timestamp, GeoPoint, Blob and DocumentReference
        // values, but this stub throws for them.
        throw new IllegalArgumentException("Invalid data. Unsupported type: " + input.getClass().getName());
    }
}
