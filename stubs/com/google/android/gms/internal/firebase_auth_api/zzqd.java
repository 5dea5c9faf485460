// Stand-in for Firebase (not served here): the Auth backend, in-memory accounts (email -> password, uid).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class zzqd {
    final Map<String, String[]> accounts = new HashMap<>();

    /** Runs the request at once; the task carries its result or its failure. */
    public synchronized Task b(zzvc request) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        try {
            source.setResult(request.a(this));
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    String[] account(String email) throws Exception {
        String[] account = this.accounts.get(email);
        if (account == null) {
            throw new Exception("There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        return account;
    }
}
