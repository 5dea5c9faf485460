// Stand-in for Firebase (not served here): out-of-band mail request (password reset, verification).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

public final class zzsa extends zzvc {
    private final String email;
    private final String requestType;

    public zzsa(String email, ActionCodeSettings settings, String tenantId, String requestType) {
        this.email = email;
        this.requestType = requestType;
    }

    @Override
    Object a(zzqd api) throws Exception {
        api.account(this.email);
        // Recorded, not mailed, unlike real Auth.
        FirebaseAuth.sentMails.add(this.requestType + ":" + this.email);
        return null;
    }
}
