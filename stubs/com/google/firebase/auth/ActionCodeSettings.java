// Stand-in for Firebase (not served here): settings of an out-of-band mail (o is the request type).
package com.google.firebase.auth;

public class ActionCodeSettings {
    public int o;

    public static ActionCodeSettings a1() {
        return new ActionCodeSettings();
    }
}
