/*
 * Base activity that shows one MVP fragment filling the content area and follows a StateMonitor
 * while in the foreground. On a fresh start, onCreate asks the subclass for its fragment, keeps it
 * in currentFragment and commits it; after recreation the framework restores the fragment instead.
 * The monitor is built lazily, registered in onResume and unregistered in onPause.
 */
package app.ellerel.vpn.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.statemonitor.android.library.core.activity.StateMonitor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity implements StateMonitor.Listener {
    public BaseMvpFragment<?, ?> currentFragment;

    /**
     * Created on the first getStateMonitor call; fragments read its state through isConnected.
     */
    public final Lazy stateMonitor = LazyKt.lazy(() -> StateMonitor.Companion.create(this));

    public final StateMonitor getStateMonitor() {
        return (StateMonitor) this.stateMonitor.getValue();
    }

    public abstract BaseMvpFragment<?, ?> createFragment();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being restored, so in that case currentFragment
        // stays null.
        if (bundle == null) {
            BaseMvpFragment<?, ?> fragment = createFragment();
            this.currentFragment = fragment;
            if (fragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager != null) {
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(android.R.id.content, fragment, null);
                    transaction.commit();
                } else {
                    throw null;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getStateMonitor().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getStateMonitor().register(this);
    }

    @Override
    public void onStateChange(StateMonitor.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
