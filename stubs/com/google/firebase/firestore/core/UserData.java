// Stand-in for Firebase (not served here): bookkeeping while user data is parsed.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.ObjectValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UserData {
    public enum Source {
        Update
    }

    public static final class ParseAccumulator {
        public final Source source;
        /** Paths the write touches (its mask). */
        public final Set<FieldPath> fieldMask = new HashSet<>();
        public final ArrayList<FieldTransform> fieldTransforms = new ArrayList<>();

        public ParseAccumulator(Source source) {
            this.source = source;
        }

        /** The context at the document root. */
        public ParseContext rootContext() {
            return new ParseContext(this, FieldPath.EMPTY_PATH, false);
        }
    }

    public static final class ParseContext {
        public final ParseAccumulator accumulator;
        public final FieldPath path;
        public final boolean arrayElement;

        public ParseContext(ParseAccumulator accumulator, FieldPath path, boolean arrayElement) {
            this.accumulator = accumulator;
            this.path = path;
            this.arrayElement = arrayElement;
        }

        /** Adds the path to the mask. */
        public void addToFieldMask(FieldPath path) {
            this.accumulator.fieldMask.add(path);
        }

        /** Checks one field name of the path. */
        public void validatePathSegment(String segment) {
            // Only empty names are refused here, while Firestore also refuses a written field name
            // that begins and ends with two underscores.
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid data. Document fields must not be empty (found in field " + this.path + ")");
            }
        }
    }

    public static final class ParsedUpdateData {
        public final ObjectValue data;
        public final FieldMask fieldMask;
        public final List<FieldTransform> fieldTransforms;

        public ParsedUpdateData(ObjectValue data, FieldMask mask, List<FieldTransform> transforms) {
            this.data = data;
            this.fieldMask = mask;
            this.fieldTransforms = transforms;
        }
    }
}
