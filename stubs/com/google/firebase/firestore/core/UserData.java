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
        public final Set<FieldPath> b = new HashSet<>();
        public final ArrayList<FieldTransform> c = new ArrayList<>();

        public ParseAccumulator(Source source) {
            this.source = source;
        }

        /** The context at the document root. */
        public ParseContext a() {
            return new ParseContext(this, FieldPath.EMPTY_PATH, false);
        }
    }

    public static final class ParseContext {
        public final ParseAccumulator a_4;
        public final FieldPath b;
        public final boolean arrayElement;

        public ParseContext(ParseAccumulator accumulator, FieldPath path, boolean arrayElement) {
            this.a_4 = accumulator;
            this.b = path;
            this.arrayElement = arrayElement;
        }

        /** Adds the path to the mask. */
        public void a(FieldPath path) {
            this.a_4.b.add(path);
        }

        /** Checks one field name of the path. */
        public void f(String segment) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid data. Document fields must not be empty (found in field " + this.b + ")");
            }
        }
    }

    public static final class ParsedUpdateData {
        public final ObjectValue a;
        public final FieldMask b;
        public final List<FieldTransform> c;

        public ParsedUpdateData(ObjectValue data, FieldMask mask, List<FieldTransform> transforms) {
            this.a = data;
            this.b = mask;
            this.c = transforms;
        }
    }
}
