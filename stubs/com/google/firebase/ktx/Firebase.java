// Stand-in for Firebase (not served here): the Kotlin extension receiver, under both names used.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();
    public static final Firebase a = INSTANCE;
}
