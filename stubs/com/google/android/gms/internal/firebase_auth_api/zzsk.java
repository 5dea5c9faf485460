// Stand-in for Firebase (not served here): sign-in request.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzsk extends zzvc {
    private final String email;
    private final String password;

    public zzsk(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object a(zzqd api) throws Exception {
        String[] account = api.account(this.email);
        if (!account[0].equals(this.password)) {
            throw new Exception("The password is invalid or the user does not have a password.");
        }
        return signedIn(account[1], this.email);
    }
}
