/*
 * Chains an Observable through subscription on the io scheduler and observation on the main thread
 * with a sized buffer. A lifecycle hook then turns the MvpView loading state on at subscription,
 * and a finally step turns it off on completion, error or disposal. The operator classes are built
 * directly, and each argument is checked for null or for range first. A null view makes both hooks
 * do nothing.
 */
package app.firebase;

import app.ellerel.vpn.ui.base.MvpView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

/**
 * Counterpart of LoadingTransformer for Observable streams. It adds the same loading on/off around
 * the stream, and its observing step also takes a buffer size.
 */
public final class ObservableLoadingTransformer<Upstream, Downstream> implements ObservableTransformer {
    public final MvpView loadingView;

    public ObservableLoadingTransformer(MvpView mvpView) {
        this.loadingView = mvpView;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "observable");
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        ObservableSubscribeOn subscribed = new ObservableSubscribeOn<>(observable, subscribeScheduler);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        // Flowable.bufferSize() is the library-wide default buffer size. verifyPositive rejects
        // zero or a negative value before observeOn uses it as its queue capacity hint.
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError is false, so an error that reaches observeOn is delivered ahead of any items
        // still waiting in its queue.
        ObservableObserveOn observed = new ObservableObserveOn<>(subscribed, observeScheduler, false, bufferSize);
        // Shows the loading state as soon as the stream is subscribed
        Consumer<Disposable> onSubscribe = new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                MvpView view = ObservableLoadingTransformer.this.loadingView;
                if (view != null) {
                    view.showLoading(true);
                }
            }
        };
        Action emptyAction = Functions.EMPTY_ACTION;
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        ObjectHelper.requireNonNull(emptyAction, "onDispose is null");
        // The dispose slot is a no-op; hiding loading on disposal is left to the finally step.
        ObservableDoOnLifecycle withLoading = new ObservableDoOnLifecycle<>(observed, onSubscribe, emptyAction);
        // Hides the loading state once the stream ends in any way
        Action onFinally = new Action() {
            @Override
            public final void run() {
                MvpView view = ObservableLoadingTransformer.this.loadingView;
                if (view != null) {
                    view.showLoading(false);
                }
            }
        };
        ObjectHelper.requireNonNull(onFinally, "onFinally is null");
        // The finally action runs once per subscription, after onComplete or onError has been
        // passed on or on dispose, so loading is cleared however the stream ends.
        return new ObservableDoFinally<>(withLoading, onFinally);
    }
}
