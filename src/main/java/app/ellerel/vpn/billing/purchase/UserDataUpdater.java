/*
 * Applies a partial update to users/<email> by building a Firestore patch mutation by hand from a
 * map of dot-separated field paths. Each entry becomes either a field mask entry only (delete) or
 * a mask entry plus a parsed value. Any transforms the parsing records come out of the shared
 * accumulator. The patch requires the document to exist and is sent without waiting; call returns
 * an empty list right away.
 */
package app.ellerel.vpn.billing.purchase;

import app.ellerel.vpn.domain.model.User;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.UserDataReader;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.UserData;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Preconditions;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.ktx.Firebase;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class UserDataUpdater<V> implements Callable {
    /**
     * Only the user's email is read, as the document id.
     */
    public final User user;
    /**
     * Keys are dot-separated field paths and values are plain data or FieldValue sentinels.
     */
    public final Map data;

    public UserDataUpdater(User user, Map map) {
        this.user = user;
        this.data = map;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        DocumentReference reference = FirestoreKt.getFirestore(Firebase.INSTANCE).collection("users").document(this.user.getEmail());
        Map map = this.data;
        UserDataReader userDataReader = reference.firestore.userDataReader;
        // With no reader the method ends in a NullPointerException from the throw below, and
        // nothing is written.
        if (userDataReader != null) {
            Preconditions.checkNotNull(map, "Provided update data must not be null.");
            // The Update source makes the context accept update-only sentinels such as deletes.
            UserData.ParseAccumulator accumulator = new UserData.ParseAccumulator(UserData.Source.Update);
            UserData.ParseContext context = accumulator.rootContext();
            ObjectValue fields = new ObjectValue();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // A key like "traffic.used" becomes the nested path traffic → used rather than a
                // single field name containing a dot.
                FieldPath fieldPath = com.google.firebase.firestore.FieldPath.fromDotSeparatedPath((String) entry.getKey()).internalPath;
                Object fieldValue = entry.getValue();
                // For a delete, only the mask gets the path. For example, {"a.b": 1, "c": delete}
                // gives fields {a: {b: 1}} and mask {a.b, c}, so the patch removes c.
                if (fieldValue instanceof FieldValue.DeleteFieldValue) {
                    context.addToFieldMask(fieldPath);
                    continue;
                }
                BasePath parentPath = context.path;
                // A root context without a path yields a null child path, and the segment check
                // below is then skipped.
                FieldPath childPath = parentPath == null ? null : (FieldPath) parentPath.append(fieldPath);
                UserData.ParseContext childContext = new UserData.ParseContext(context.accumulator, childPath, false);
                // Runs each segment of the nested path through the child context
                if (childContext.path != null) {
                    for (int index = 0; index < childContext.path.length(); index++) {
                        childContext.validatePathSegment(childContext.path.getSegment(index));
                    }
                }
                // Parsing goes through the child context, so any transform the value records lands
                // in the same accumulator and is picked up below.
                Value parsedValue = userDataReader.convertAndParseFieldData(fieldValue, childContext);
                // A null result adds nothing to fields or mask here.
                if (parsedValue != null) {
                    context.addToFieldMask(fieldPath);
                    fields.set(fieldPath, parsedValue);
                }
            }
            Set<FieldPath> fieldPaths = accumulator.fieldMask;
            FieldMask updateMask = new FieldMask(fieldPaths);
            ArrayList<FieldTransform> transforms = accumulator.fieldTransforms;
            List transformList = Collections.unmodifiableList(transforms);
            UserData.ParsedUpdateData updateData = new UserData.ParsedUpdateData(fields, updateMask, transformList);
            FirestoreClient firestoreClient = reference.firestore.client;
            DocumentKey documentKey = reference.key;
            // With exists(true), the write fails instead of creating the document when
            // users/<email> is missing.
            Precondition precondition = Precondition.exists(true);
            ObjectValue objectValue = updateData.data;
            FieldMask fieldMask = updateData.fieldMask;
            List<FieldTransform> list = updateData.fieldTransforms;
            // Only a failure listener is attached, on the direct executor, so success is never
            // reported back to this method.
            firestoreClient.write(Collections.singletonList(new PatchMutation(documentKey, objectValue, fieldMask, precondition, list))).addOnFailureListener(Executors.DIRECT_EXECUTOR, Util.b);
            // The empty list is returned no matter how the write ends.
            return kotlin.collections.EmptyList.INSTANCE;
        }
        throw null;
    }
}
