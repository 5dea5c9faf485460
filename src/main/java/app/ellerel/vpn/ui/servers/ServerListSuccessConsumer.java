/*
 * Delivers a list of servers received through an RxJava consumer to the presenter's view, and
 * skips delivery while that view is null.
 */
package app.ellerel.vpn.ui.servers;

import app.ellerel.vpn.domain.model.Server;
import app.ellerel.vpn.presentation.servers.ServerListPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ServerListSuccessConsumer<T> implements Consumer {
    public final ServerListPresenter presenter;

    public ServerListSuccessConsumer(ServerListPresenter receiver) {
        this.presenter = receiver;
    }

    @Override
    public void accept(Object value) {
        // A value that is not a List throws ClassCastException here, while the element types go
        // unchecked.
        List<Server> valuesList = (List<Server>) value;
        ServerListView view = this.presenter.view;
        if (view != null) {
            view.showServers(valuesList);
        }
    }
}
