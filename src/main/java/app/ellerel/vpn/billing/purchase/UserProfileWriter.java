package app.ellerel.vpn.billing.purchase;

import android.content.Context;

import app.firebase.CountryFlags;
import app.firebase.DocumentSetCompletable;

import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.ktx.Firebase;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Builds the first profile write for users/<email> after sign-in. It holds three fields: email,
 * creation time and device info.
 */
public final class UserProfileWriter<T, R> implements Function {
    public final UserRepository holder;
    public final String email;

    public UserProfileWriter(UserRepository repository, String str) {
        this.holder = repository;
        this.email = str;
    }

    @Override // Function
    public final Object apply(Object obj) {
        j.n.b.i_2.e((AuthResult) obj, "it");
        // The array holds exactly three pairs, and the map below is sized for three. Adding a
        // field means growing both.
        j.d_2[] pairs = new j.d_2[3];
        pairs[0] = new j.d_2("email", this.email);
        Calendar calendar = Calendar.getInstance();
        j.n.b.i_2.d(calendar, "Calendar.getInstance()");
        // createAt is the time this mapper runs, not the time sign-in completed.
        pairs[1] = new j.d_2("createAt", zziy.U0(calendar, null, 1));
        CountryFlags countryFlags = CountryFlags.INSTANCE;
        Context context = this.holder.contextApp;
        // contextApp must be set on the repository before this runs. Without it, no document is
        // written and the call ends in an exception.
        if (context != null) {
            pairs[2] = new j.d_2("deviceInfo", CountryFlags.deviceInfo(context));
            j.n.b.i_2.e(pairs, "pairs");
            HashMap hashMap = new HashMap(zziy.x0(3));
            j.k.a.d(hashMap, pairs);
            DocumentReference reference = zziy.W(Firebase.a).a("users").g(this.email);
            j.n.b.i_2.d(reference, "Firebase.firestore\n     \u2026         .document(email)");
            j.n.b.i_2.e(reference, "$this$rxSet");
            j.n.b.i_2.e(hashMap, "data");
            Completable completable = Completable.create(new DocumentSetCompletable(reference, hashMap));
            j.n.b.i_2.d(completable, "Completable.create { emi\u2026teListener(emitter)\n    }");
            return completable;
        }
        j.n.b.i_2.k("contextApp");
        throw null;
    }
}
