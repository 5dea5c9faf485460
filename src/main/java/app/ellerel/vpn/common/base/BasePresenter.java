package app.ellerel.vpn.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the screen's view and the subscriptions made for it; they are disposed when the screen's
 * fragment is destroyed.
 */
public abstract class BasePresenter<V> implements LifecycleEventObserver {
    public V view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // clear, not dispose: the subscriptions end, but the container still accepts new ones
            // afterwards.
            disposables.clear();
            // After destroy, the view is null. Callbacks arriving later must check for it, as
            // handleError does.
            view = null;
        }
    }
}
