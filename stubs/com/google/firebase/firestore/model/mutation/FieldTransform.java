// Stand-in for Firebase (not served here): a server-side field transform (none are made here).
package com.google.firebase.firestore.model.mutation;

/**
 * Empty in this stub; Firestore's FieldTransform carries a field path and an operation.
 */
public final class FieldTransform {
}
