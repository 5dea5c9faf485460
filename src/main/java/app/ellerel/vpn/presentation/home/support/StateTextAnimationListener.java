/*
 * Animator listener for the home screen that reads the presenter and the state TextView through
 * the host fragment at the moment the animation ends. Only the end callback acts; start, repeat
 * and cancel do nothing.
 */
package app.ellerel.vpn.presentation.home.support;

import android.animation.Animator;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ellerel.vpn.R;
import app.ellerel.vpn.presentation.home.HomePresenter;

import kotlin.jvm.internal.Intrinsics;

// Restores the idle state label once the animation finishes while not connected.
public final class StateTextAnimationListener implements Animator.AnimatorListener {
    public final HomeFragment host;

    public StateTextAnimationListener(HomeFragment fragment, long duration, int value, FrameLayout.LayoutParams params) {
        this.host = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        boolean connected;
        HomePresenter presenter = host.presenter;

        // The presenter is a late-initialized property; if the animation ends before it is set,
        // this throws rather than touching the view.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        connected = presenter.isConnected();
        if (!connected) {
            TextView stateView = (TextView) host.findViewCached(R.id.tvState);
            Intrinsics.checkNotNullExpressionValue(stateView, "tvState");
            // Android also calls onAnimationEnd after a cancel, so a cancelled animation still
            // resets the label when not connected.
            stateView.setText(host.getString(R.string.state_idle));
        }

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
