/*
 * Shows the splash layout and waits for the Lottie logo animation to finish. It then emits true
 * after 100 ms and routes that value to the presenter's success or error handling, and the success
 * path calls navigateToMain to start MainActivity. The animator listener is attached in initViews
 * and detached in onDestroyView. The presenter must be injected through injectDependencies before
 * createPresenter runs or the animation ends, otherwise reading it throws. Views are looked up
 * through an id cache that is cleared whenever the view is torn down.
 */
package app.ellerel.vpn.presentation.splash;

import android.animation.Animator;
import android.view.View;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.di.presenter.PresenterInjector;
import app.ellerel.vpn.presentation.main.MainActivity;
import app.ellerel.vpn.presentation.splash.SplashPresenter;
import app.ellerel.vpn.ui.base.BaseMvpFragment;
import app.ellerel.vpn.ui.base.MvpView;
import app.support.Helpers;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SplashFragment extends BaseMvpFragment implements SplashView {
    /**
     * This field is set by appComponent.injectSplash. Until then, both reads below throw an
     * uninitialized-property exception.
     */
    public SplashPresenter presenter;
    /**
     * The map is created lazily by findCachedView, so it stays null until the first lookup.
     */
    public HashMap viewCache;

    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // The presenter is read only when the animation ends, so injection must have happened
            // by then.
            SplashPresenter splashPresenter = presenter;
            if (splashPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }

            // Hand over to the presenter 100 ms after the logo animation ends.
            Boolean value = Boolean.TRUE;
            ObjectHelper.requireNonNull(value, "item is null");
            ObservableJust<Boolean> just = new ObservableJust<>(value);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The delayed item is emitted on the computation scheduler, so the success handler
            // runs on one of its threads.
            Scheduler scheduler = Schedulers.computation();
            ObjectHelper.requireNonNull(unit, "unit is null");
            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            // The final false means an upstream error is passed on at once instead of after the
            // delay.
            Observable<Boolean> delayed = new ObservableDelay<>(just, 100L, unit, scheduler, false);

            // Each handler is a function reference on the presenter, wrapped in FunctionConsumer
            // so that RxJava can call it.
            Disposable disposable = delayed.subscribe(new FunctionConsumer(new SyncSuccessHandler(splashPresenter)), new FunctionConsumer(new ErrorHandler(splashPresenter)));
            Intrinsics.checkNotNullExpressionValue(disposable, "Observable.just(true)\n  …ccess, this::handleError)");
            // The subscription is tracked in the presenter's disposables, so it can be disposed
            // together with the presenter's other subscriptions.
            Helpers.addTo(disposable, splashPresenter.getDisposables());
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    };

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        // The map is null when no view was ever looked up.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    /**
     * Must pair with the removal in onDestroyView. Otherwise the listener, which holds this fragment, stays
     * on the animation after teardown.
     */
    @Override
    public void initViews() {
        ((LottieAnimationView)this.findCachedView(R.id.lottieLogo1)).addAnimatorListener(animatorListener);
    }

    @Override
    public void injectDependencies(PresenterInjector appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        // This call fills presenter and must run before createPresenter.
        appComponent.injectSplash(this);
    }

    @Override
    public BasePresenter<SplashView> createPresenter() {

        SplashPresenter splashPresenter = this.presenter;

        // The injected instance is returned instead of creating a new presenter.
        if (splashPresenter != null) {

            return splashPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    /**
     * Caches views by id. Returns null without caching while the root view getView() is null. A miss from
     * findViewById is stored as null and looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    // Detaches the logo listener and drops the cached views.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((LottieAnimationView)this.findCachedView(R.id.lottieLogo1)).removeAnimatorListener(this.animatorListener);
        // The cache is cleared so that a recreated view hierarchy is not served views from the
        // destroyed one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void navigateToMain() {
        // SyncSuccessHandler reaches this method when the presenter has a view attached.
        MainActivity.start(getContext());
    }
}
