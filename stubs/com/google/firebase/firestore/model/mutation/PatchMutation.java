// Stand-in for Firebase (not served here): writes the masked fields (a masked path with no value
// is removed); without a mask the whole document is replaced.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firestore.v1.Value;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PatchMutation extends Mutation {
    private final ObjectValue value;
    private final FieldMask mask;
    private final Precondition precondition;

    /**
     * The transforms argument is dropped here, while Firebase's PatchMutation applies its field
     * transforms.
     */
    public PatchMutation(DocumentKey key, ObjectValue value, FieldMask mask, Precondition precondition, List<FieldTransform> transforms) {
        super(key);
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> document) throws Exception {
        // A failed existence condition throws here; Firebase's local apply leaves the document
        // unchanged instead.
        if (this.precondition.exists != null && this.precondition.exists != (document != null)) {
            throw new Exception(document == null ? "NOT_FOUND: No document to update: " + this.key : "ALREADY_EXISTS: " + this.key);
        }
        if (this.mask == null) {
            return new ObjectValue(this.value.fields).fields;
        }
        ObjectValue result = new ObjectValue(document == null ? new HashMap<>() : document);
        for (FieldPath path : this.mask.mask) {
            Value fieldValue = this.value.get(path);
            if (fieldValue != null) {
                result.set(path, fieldValue);
            } else {
                result.delete(path);
            }
        }
        return result.fields;
    }
}
