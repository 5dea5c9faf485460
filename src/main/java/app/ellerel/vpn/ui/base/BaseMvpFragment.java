/*
 * Base fragment for the MVP screens. onCreate injects dependencies from the application's
 * PresenterInjector, then takes the presenter from createPresenter, hands it the view and adds it
 * as a lifecycle observer. onCreateView inflates getLayoutId, onViewCreated runs initViews and
 * then onViewPrepared, and onDestroyView runs onViewDestroyed. Connectivity is read from the
 * hosting BaseActivity's StateMonitor.
 */
package app.ellerel.vpn.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ellerel.vpn.common.MyApp;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.presentation.other.NetworkErrorActivity;
import app.ellerel.vpn.di.presenter.PresenterInjector;
import app.support.Helpers;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMvpFragment<V extends MvpView, P extends BasePresenter<V>> extends Fragment implements MvpView {
    /**
     * Called after injectDependencies, so it can return the presenter the injector has just set; a
     * null result skips view binding and observer registration.
     */
    public abstract BasePresenter<V> createPresenter();

    public abstract int getLayoutId();

    public abstract V getMvpView();

    /**
     * Returns false when the host is not a BaseActivity or the fragment is not attached, and also
     * when the monitor's state is not connected.
     */
    public final boolean isConnected() {
        BaseActivity baseActivity;
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseActivity)) {
            activity = null;
        }
        baseActivity = (BaseActivity) activity;
        if (baseActivity == null || !Helpers.isConnected(baseActivity.getStateMonitor().getState())) {
            return false;
        }
        return true;
    }

    public abstract void initViews();

    public abstract void injectDependencies(PresenterInjector presenterInjector);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectDependencies((PresenterInjector) MyApp.getInstance().presenterInjector.getValue());
        // Give the presenter its view and register it with the fragment.
        BasePresenter<V> presenter = createPresenter();
        if (presenter != null) {
            presenter.view = getMvpView();
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViews();
        onViewPrepared();
    }

    public void onViewPrepared() {
    }

    public void onViewDestroyed() {
    }

    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    @Override
    public void showLoading(boolean loading) {
    }

    /**
     * Does nothing when detached and there is no context. Otherwise it opens the network error
     * screen in a new task and clears the existing one, so back navigation does not return here.
     */
    public final void startNetworkErrorActivity() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NetworkErrorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        // Sets the framework's super-call flag, then runs the subclass hook.
        super.onDestroyView();
        onViewDestroyed();
    }
}
