/*
 * Completion listener for the verification e-mail task: success logs a debug line, failure logs
 * the task's exception at error level through Timber.
 */
package app.ellerel.vpn.billing.purchase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * Shared listener that logs how sending the verification e-mail ended.
 */
public final class VerificationEmailListener implements OnCompleteListener {
    /**
     * The listener keeps no state, so one shared instance serves every call.
     */
    public static final VerificationEmailListener INSTANCE = new VerificationEmailListener();

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Timber.d("sendVerificationEmail: sent");
        } else {
            Timber.e(task.getException());
        }
    }
}
