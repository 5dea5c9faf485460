/*
 * RxJava function that ignores the AuthResult it receives, beyond a null check. It switches to the
 * snapshot stream of users/<email> for the email given at construction.
 */
package app.ellerel.vpn.billing.purchase;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import io.reactivex.functions.Function;

public final class UserDocumentFetcher<T, R> implements Function {
    public final String email;

    public UserDocumentFetcher(String email) {
        this.email = email;
    }

    @Override // Function
    public final Object apply(Object obj) {
        // Passing null throws here; the cast also rejects anything that is not an AuthResult.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AuthResult) obj, "it");
        DocumentReference reference = FirestoreKt.getFirestore(Firebase.INSTANCE).collection("users").document(this.email);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reference, "Firebase.firestore\n     \u2026         .document(email)");
        // Returns the stream itself, so callers use this with flatMap-style operators.
        return app.support.RxStreams.documentSnapshots(reference);
    }
}
