package app.ellerel.vpn.domain.model;

import com.google.firebase.firestore.DocumentSnapshot;

/**
 * A user account: the e-mail it signs in with and the purchase token stored in users/<email>.
 */
public final class User {
    public static final Companion Companion = new Companion();
    public final String email;
    public final String password;
    /**
     * Not final, because fromFirebase sets it after construction. It is null when the document has
     * no such field.
     */
    public String purchaseToken;

    public User(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public static final class Companion {
        /** The user UserRepository kept at its last sign-in, or null. */
        public User draft;

        public final User getDraft() {
            return this.draft;
        }

        /** The password is not stored in the document, so the user read back has none. */
        public final User fromFirebase(DocumentSnapshot snapshot) {
            // The casts throw ClassCastException if a field holds something other than a string.
            User user = new User((String) snapshot.get("email"), null);
            user.purchaseToken = (String) snapshot.get("purchaseToken");
            return user;
        }
    }
}
