// Stand-in for Firebase (not served here): create-account request.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.UUID;

public final class zzqm extends zzvc {
    private final String email;
    private final String password;

    public zzqm(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object a(zzqd api) throws Exception {
        if (this.email == null || !this.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Exception("The email address is badly formatted.");
        }
        if (this.password == null || this.password.length() < 6) {
            throw new Exception("The given password is invalid. [ Password should be at least 6 characters ]");
        }
        if (api.accounts.containsKey(this.email)) {
            throw new Exception("The email address is already in use by another account.");
        }
        String uid = UUID.randomUUID().toString();
        api.accounts.put(this.email, new String[]{this.password, uid});
        return signedIn(uid, this.email);
    }
}
