// Stand-in for Firebase (not served here): the Kotlin extension Firebase.firestore.
package com.google.firebase.firestore.ktx;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.ktx.Firebase;

public final class FirestoreKt {
    public static FirebaseFirestore getFirestore(Firebase firebase) {
        return FirebaseFirestore.getInstance();
    }
}
