// Stand-in for Firebase (not served here): where a read comes from.
package com.google.firebase.firestore;

public enum Source {
    /**
     * Only DEFAULT; Firestore also has SERVER and CACHE.
     */
    DEFAULT
}
