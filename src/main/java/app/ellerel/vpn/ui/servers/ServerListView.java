/*
 * View contract a presenter uses to display a loaded server list.
 */
package app.ellerel.vpn.ui.servers;

import app.ellerel.vpn.domain.model.Server;
import app.ellerel.vpn.ui.base.MvpView;

import java.util.List;

public interface ServerListView extends MvpView {
    void showServers(List<Server> servers);
}
