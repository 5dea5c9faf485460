package app.firebase;

import app.ellerel.vpn.ui.base.MvpView;

/**
 * Wraps a unit of work so loadingView shows loading from subscription until the work ends. A null
 * view is allowed and is skipped each time.
 */
public final class LoadingTransformer implements h.c.f_2 {
    public final MvpView loadingView;

    public LoadingTransformer(MvpView mvpView) {
        this.loadingView = mvpView;
    }

    @Override
    public final h.c.e_2 a(h.c.a observable) {
        j.n.b.i_2.e(observable, "observable");
        // The subscribe scheduler is applied first and the observe scheduler second. Both are in
        // place before the loading hooks are added.
        h.c.n subscribeScheduler = h.c.u.a.c_4;
        h.c.s.b.b_2.a(subscribeScheduler, "scheduler is null");
        h.c.s.e.a.g_2 subscribed = new h.c.s.e.a.g_2(observable, subscribeScheduler);
        h.c.n observeScheduler = h.c.o.a.a.a();
        h.c.s.b.b_2.a(observeScheduler, "scheduler is null");
        h.c.a observed = new h.c.s.e.a.e_2(subscribed, observeScheduler);
        // Shows the loading state as soon as the work is subscribed
        h.c.r.b_2<h.c.p.b_2> onSubscribe = new h.c.r.b_2<h.c.p.b_2>() {
            @Override
            public void b(h.c.p.b_2 disposable) {
                MvpView view = LoadingTransformer.this.loadingView;
                if (view != null) {
                    view.setLoading(true);
                }
            }
        };
        h.c.r.b_2<Object> emptyConsumer = h.c.s.b.a.c;
        h.c.r.a emptyAction = h.c.s.b.a.b;
        // Only the subscribe slot acts; the remaining slots get emptyConsumer and emptyAction.
        h.c.a withLoading = observed.d(onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction, emptyAction);
        // Hides the loading state once the work ends in any way
        h.c.r.a onFinally = new h.c.r.a() {
            @Override
            public final void run() {
                MvpView view = LoadingTransformer.this.loadingView;
                if (view != null) {
                    view.setLoading(false);
                }
            }
        };
        h.c.s.b.b_2.a(onFinally, "onFinally is null");
        // The finally hook wraps the whole chain. Loading is therefore cleared on success, on
        // error and on disposal, not only on normal completion.
        return new h.c.s.e.a.b_2(withLoading, onFinally);
    }
}
