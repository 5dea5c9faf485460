/*
 * Requests the servers from the interactor on the io scheduler and observes them on the main
 * thread. Success and failure go to two consumers, each built with this presenter. The interactor
 * must be injected before loadServers.
 */
package app.ellerel.vpn.presentation.servers;

import app.ellerel.vpn.billing.purchase.ServerListInteractor;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.ui.servers.ServerListErrorConsumer;
import app.ellerel.vpn.ui.servers.ServerListSuccessConsumer;
import app.ellerel.vpn.ui.servers.ServerListView;
import app.support.Helpers;

import io.reactivex.disposables.Disposable;

import support.reactive.common.helper.scheduling.RxSchedulers;

/**
 * Loads the servers for the list; the list or the error goes to the view.
 */
public final class ServerListPresenter extends BasePresenter<ServerListView> {
    public ServerListInteractor interactor;

    public final void loadServers() {
        Disposable disposable = interactor.getServers().compose(RxSchedulers.DEFAULT)
                .subscribe(new ServerListSuccessConsumer<>(this), new ServerListErrorConsumer<>(this));
        // Tracking the subscription in the presenter's composite lets it be disposed with the
        // presenter's other work.
        Helpers.addTo(disposable, getDisposables());
    }
}
