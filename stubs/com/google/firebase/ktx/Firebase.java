// Stand-in for Firebase (not served here): the Kotlin extension receiver.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();
}
