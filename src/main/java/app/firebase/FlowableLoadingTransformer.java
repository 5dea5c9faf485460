package app.firebase;

import app.ellerel.vpn.ui.base.MvpView;

/**
 * Counterpart of LoadingTransformer for h.c.h_2 streams. It adds the same loading on/off around
 * the stream, and its observing step also takes a buffer size.
 */
public final class FlowableLoadingTransformer<Upstream, Downstream> implements h.c.l_2 {
    public final MvpView loadingView;

    public FlowableLoadingTransformer(MvpView mvpView) {
        this.loadingView = mvpView;
    }

    @Override
    public final h.c.k_2 a(h.c.h_2 flowable) {
        j.n.b.i_2.e(flowable, "observable");
        h.c.n subscribeScheduler = h.c.u.a.c_4;
        h.c.s.b.b_2.a(subscribeScheduler, "scheduler is null");
        h.c.s.e.b.q subscribed = new h.c.s.e.b.q<>(flowable, subscribeScheduler);
        h.c.n observeScheduler = h.c.o.a.a.a();
        // bufferSize comes from a shared value. It is passed with false to the observing step.
        int bufferSize = h.c.g_2.a;
        h.c.s.b.b_2.a(observeScheduler, "scheduler is null");
        h.c.s.b.b_2.b(bufferSize, "bufferSize");
        h.c.s.e.b.n observed = new h.c.s.e.b.n<>(subscribed, observeScheduler, false, bufferSize);
        // Shows the loading state as soon as the stream is subscribed
        h.c.r.b_2<h.c.p.b_2> onSubscribe = new h.c.r.b_2<h.c.p.b_2>() {
            @Override
            public void b(h.c.p.b_2 disposable) {
                MvpView view = FlowableLoadingTransformer.this.loadingView;
                if (view != null) {
                    view.setLoading(true);
                }
            }
        };
        h.c.r.a emptyAction = h.c.s.b.a.b;
        h.c.s.b.b_2.a(onSubscribe, "onSubscribe is null");
        h.c.s.b.b_2.a(emptyAction, "onDispose is null");
        // onSubscribe turns loading on, while emptyAction fills the second hook slot.
        h.c.s.e.b.e_2 withLoading = new h.c.s.e.b.e_2<>(observed, onSubscribe, emptyAction);
        // Hides the loading state once the stream ends in any way
        h.c.r.a onFinally = new h.c.r.a() {
            @Override
            public final void run() {
                MvpView view = FlowableLoadingTransformer.this.loadingView;
                if (view != null) {
                    view.setLoading(false);
                }
            }
        };
        h.c.s.b.b_2.a(onFinally, "onFinally is null");
        // The finally hook sits outermost, so loading is turned off however the stream ends.
        return new h.c.s.e.b.d_2<>(withLoading, onFinally);
    }
}
