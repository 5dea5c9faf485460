/*
 * Turns a successful sign-in into a full write of a new profile document users/<email>. The
 * document has three fields: the email, a creation timestamp and device info taken from the
 * repository's application context. The result is a Completable, so the write starts only when
 * someone subscribes to it.
 */
package app.ellerel.vpn.billing.purchase;

import android.content.Context;

import app.firebase.CountryFlags;
import app.firebase.DocumentSetCompletable;
import app.support.Helpers;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.collections.MapsKt;

public final class UserProfileWriter<T, R> implements Function {
    public final UserRepository repository;
    public final String email;

    public UserProfileWriter(UserRepository repository, String email) {
        this.repository = repository;
        this.email = email;
    }

    @Override // Function
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AuthResult) obj, "it");
        // Exactly three entries are built, and the map below is sized for those three.
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = new kotlin.Pair("email", this.email);
        Calendar calendar = Calendar.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
        // The timestamp is taken when apply runs, not when the Completable is subscribed.
        pairs[1] = new kotlin.Pair("createAt", Helpers.format(calendar, null, 1));
        Context context = this.repository.contextApp;
        // A null context means contextApp was never set; that path throws instead of writing a
        // profile without device info.
        if (context != null) {
            pairs[2] = new kotlin.Pair("deviceInfo", CountryFlags.deviceInfo(context));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairs, "pairs");
            HashMap hashMap = new HashMap(MapsKt.mapCapacity(3));
            kotlin.collections.MapsKt.putAll(hashMap, pairs);
            DocumentReference reference = FirestoreKt.getFirestore(Firebase.INSTANCE).collection("users").document(this.email);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reference, "Firebase.firestore\n     \u2026         .document(email)");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "$this$rxSet");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashMap, "data");
            // DocumentSetCompletable performs the write and signals the emitter;
            // Completable.create defers it until subscription, and each subscription runs it
            // again.
            Completable completable = Completable.create(new DocumentSetCompletable(reference, hashMap));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "Completable.create { emi\u2026teListener(emitter)\n    }");
            return completable;
        }
        // Names contextApp in an UninitializedPropertyAccessException; the throw null after it is
        // never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contextApp");
        throw null;
    }
}
