/*
 * Home screen fragment bound to HomePresenter through injectHome. initViews takes the activity's
 * StateMonitor, opens ServerListActivity from the server label and updates that label on each
 * ServerEvent. It also configures and starts a PiracyChecker. The fragment listens to the monitor
 * only between onResume and onPause. Each reported state sets the label text, restarts its fade-in
 * and asks the presenter to sync. findViewCached memoizes view lookups until the view is
 * destroyed.
 */
package app.ellerel.vpn.presentation.home.support;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.di.presenter.PresenterInjector;
import app.ellerel.vpn.presentation.home.HomePresenter;
import app.ellerel.vpn.screen.servers.ServerListActivity;
import app.ellerel.vpn.ui.base.BaseActivity;
import app.ellerel.vpn.ui.base.BaseMvpFragment;
import app.ellerel.vpn.ui.dialog.ConfirmDialog;
import app.events.ServerEvent;
import app.support.Helpers;
import app.support.RxStreams;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.statemonitor.android.library.core.activity.StateMonitor;

import java.util.HashMap;

/**
 * Home screen: the connection state (label fades in, then falls back to idle unless connected),
 * the chosen server and the licence check.
 */
public final class HomeFragment extends BaseMvpFragment<HomeScreen, HomePresenter> implements HomeScreen, StateMonitor.Listener {
    /**
     * The fade length, also handed to the animation listener.
     */
    public static final long STATE_ANIMATION_MS = 300L;

    public HomePresenter presenter;
    public HashMap<Integer, View> viewCache;
    public ObjectAnimator stateAnimator;

    @Override
    public BasePresenter<HomeScreen> createPresenter() {
        return presenter;
    }

    @Override
    public HomeScreen getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void injectDependencies(PresenterInjector presenterInjector) {
        presenterInjector.injectHome(this);
    }

    @Override
    public void initViews() {
        // onResume, onPause and presenter.isConnected all read this field, so it must be set
        // before they run.
        presenter.monitor = ((BaseActivity) requireActivity()).getStateMonitor();
        TextView server = (TextView) findViewCached(R.id.tvServer);
        server.setOnClickListener(view -> startActivity(new Intent(getContext(), ServerListActivity.class)));
        // The subscription joins the presenter's disposables, so it ends when the presenter clears
        // them on destroy.
        Helpers.addTo(RxStreams.events.ofType(ServerEvent.class).subscribe(event -> server.setText(event.server.getCountry())), presenter.getDisposables());
        PiracyChecker checker = new PiracyChecker(requireActivity());
        // The checker is configured before start so that the check runs with those settings.
        PiracyCheckSetup.instance.invoke(checker);
        checker.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.monitor.register(this);
        // Replays the current state at once, so the label and sync reflect it without waiting for
        // the next change.
        onStateChange(presenter.monitor.getState());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering stops callbacks while the fragment is paused.
        presenter.monitor.unregister(this);
    }

    @Override
    public void onStateChange(StateMonitor.State state) {
        TextView label = (TextView) findViewCached(R.id.tvState);
        // The running fade ends first: its end listener may set the idle label, which the new text then replaces.
        if (stateAnimator != null) {
            stateAnimator.cancel();
        }
        // Only CONNECTED and CONNECTING get their own text. Every other state, null included,
        // shows idle, and the == checks never throw.
        if (state == StateMonitor.State.CONNECTED) {
            label.setText(R.string.state_connected);
        } else if (state == StateMonitor.State.CONNECTING) {
            label.setText(R.string.state_connecting);
        } else {
            label.setText(R.string.state_idle);
        }
        // Fades the label from transparent to opaque over STATE_ANIMATION_MS.
        stateAnimator = ObjectAnimator.ofFloat(label, View.ALPHA, 0f, 1f);
        stateAnimator.setDuration(STATE_ANIMATION_MS);
        // The cast requires the label's parent to be a FrameLayout, otherwise it throws
        // ClassCastException.
        stateAnimator.addListener(new StateTextAnimationListener(this, STATE_ANIMATION_MS, 0, (FrameLayout.LayoutParams) label.getLayoutParams()));
        stateAnimator.start();
        // Runs after the label update on every state change, including the replay from onResume.
        presenter.syncDataIfNeed();
    }

    /** Views of the current view by id; cleared when the view goes. */
    public View findViewCached(int id) {
        // The map is created lazily on first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // With no view attached, null is returned and nothing is cached. A lookup that found
        // nothing is stored as null and retried on the next call.
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** The view is going: a running label animation ends now, while its views are still there. */
    @Override
    public void onViewDestroyed() {
        if (stateAnimator != null) {
            stateAnimator.cancel();
        }
        // Clearing keeps the next view's lookups from returning views of the destroyed one.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void showProgress() {
        findViewCached(R.id.progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewCached(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String title, String message) {
        // Each call shows a new dialog tagged "message" in the child fragment manager.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButtonText(getString(R.string.ok));
        dialog.show(getChildFragmentManager(), "message");
    }
}
