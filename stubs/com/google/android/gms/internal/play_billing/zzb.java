// Stands for Play Billing's internal logger (Play Billing is not served).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    /** Logs a warning. */
    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
