// Stand-in for Firebase (not served here): a parsed Firestore value (plain Java data).
package com.google.firestore.v1;

public final class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}
