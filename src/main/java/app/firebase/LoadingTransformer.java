/*
 * Wraps a Completable so its work is subscribed on the io scheduler, observed on the Android main
 * thread, and covered by a loading state in an MvpView. apply chains operator classes in this
 * order: subscribeOn, observeOn, a peek that turns loading on at subscription, and doFinally,
 * which turns loading off on completion, error or disposal. A null view skips both loading calls.
 */
package app.firebase;

import app.ellerel.vpn.ui.base.MvpView;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public final class LoadingTransformer implements CompletableTransformer {
    public final MvpView loadingView;

    public LoadingTransformer(MvpView mvpView) {
        this.loadingView = mvpView;
    }

    @Override
    public final CompletableSource apply(Completable observable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "observable");
        // Subscribing on io moves the upstream work off the caller's thread.
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        CompletableSubscribeOn subscribed = new CompletableSubscribeOn(observable, subscribeScheduler);
        // observeOn comes after subscribeOn, so completion and error reach the main thread before
        // the doFinally action that hides loading runs.
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        Completable observed = new CompletableObserveOn(subscribed, observeScheduler);
        // Shows the loading state as soon as the work is subscribed
        Consumer<Disposable> onSubscribe = new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                MvpView view = LoadingTransformer.this.loadingView;
                if (view != null) {
                    view.showLoading(true);
                }
            }
        };
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // Only the subscribe hook does anything; the error, complete, terminate, after-terminate
        // and dispose slots are all no-ops.
        Completable withLoading = new CompletablePeek(observed, onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction, emptyAction);
        // Hides the loading state once the work ends in any way
        Action onFinally = new Action() {
            @Override
            public final void run() {
                MvpView view = LoadingTransformer.this.loadingView;
                if (view != null) {
                    view.showLoading(false);
                }
            }
        };
        ObjectHelper.requireNonNull(onFinally, "onFinally is null");
        // doFinally wraps the peek, so loading is turned off after the downstream has seen
        // completion or error, and also when the subscription is disposed. It runs at most once
        // per subscription.
        return new CompletableDoFinally(withLoading, onFinally);
    }
}
