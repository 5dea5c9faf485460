/*
 * Forwards an error emitted through an RxJava consumer to the presenter's current view, and drops
 * it when no view is attached.
 */
package app.ellerel.vpn.ui.servers;

import app.ellerel.vpn.presentation.servers.ServerListPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ServerListErrorConsumer<T> implements Consumer {
    public final ServerListPresenter presenter;

    public ServerListErrorConsumer(ServerListPresenter receiver) {
        this.presenter = receiver;
    }

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        // The view is read again on every call, so an error that arrives after the view is gone is
        // ignored.
        ServerListView view = this.presenter.view;
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            view.showError(it);
        }
    }
}
