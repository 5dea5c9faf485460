/*
 * Shared RxJava function that converts a Firestore document snapshot into a User domain object.
 */
package app.ellerel.vpn.billing.purchase;

import app.ellerel.vpn.domain.model.User;

import com.google.firebase.firestore.DocumentSnapshot;

import io.reactivex.functions.Function;

public final class UserSnapshotMapper<T, R> implements Function {
    public static final UserSnapshotMapper INSTANCE = new UserSnapshotMapper<>();

    @Override // Function
    public final Object apply(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentSnapshot, "it");
        // The conversion itself, including how missing fields are handled, is left entirely to
        // User.Companion.fromFirebase.
        return User.Companion.fromFirebase(documentSnapshot);
    }
}
