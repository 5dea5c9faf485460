/*
 * A single transformer for compose on both Completable and Observable chains. Subscription happens
 * on the io scheduler and results are delivered on the Android main thread. DEFAULT is one raw
 * shared instance, which works because the class holds no state.
 */
package support.reactive.common.helper.scheduling;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the work on the io scheduler and delivers its result on the main thread.
 */
public final class RxSchedulers<T> implements CompletableTransformer, ObservableTransformer<T, T> {
    public static final RxSchedulers DEFAULT = new RxSchedulers();

    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
