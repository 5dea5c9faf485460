/*
 * Checks that PrivatePolicyActivity shows the policy text in a visible TextView. It also checks
 * PrivatePolicyFragment.startNetworkErrorActivity, which starts nothing from a detached fragment.
 * From the activity's fragment, it starts NetworkErrorActivity in a new, cleared task. Built from
 * that recorded Intent, the error screen must show the network error string.
 */
package app.ellerel.vpn.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ellerel.vpn.R;
import app.ellerel.vpn.presentation.other.NetworkErrorActivity;
import app.ellerel.vpn.ui.privatepolicy.PrivatePolicyActivity;
import app.ellerel.vpn.ui.privatepolicy.PrivatePolicyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolicyNetworkTest {
    @Test
    public void policyTextIsShown() {
        PrivatePolicyActivity activity = Robolectric.buildActivity(PrivatePolicyActivity.class).setup().get();
        TextView policy = activity.findViewById(R.id.tvPolicy);
        assertEquals(View.VISIBLE, policy.getVisibility());
        assertEquals(activity.getString(R.string.privacy_policy_text), policy.getText().toString());
    }

    @Test
    public void networkErrorActivityStartsAsANewTask() {
        // This fragment was never added to an activity, so the call must return without starting
        // anything.
        new PrivatePolicyFragment().startNetworkErrorActivity();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PrivatePolicyActivity activity = Robolectric.buildActivity(PrivatePolicyActivity.class).setup().get();
        activity.currentFragment.startNetworkErrorActivity();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkErrorActivity.class.getName(), intent.getComponent().getClassName());
        // assertEquals on the whole flag set means exactly these two flags, no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());

        // Built from the recorded Intent, so the error screen gets what the fragment sent.
        NetworkErrorActivity error = Robolectric.buildActivity(NetworkErrorActivity.class, intent).setup().get();
        assertEquals(error.getString(R.string.network_error), ((TextView) error.findViewById(R.id.tvNetworkError)).getText().toString());
    }
}
