package app.ellerel.vpn.presentation.serverlist;

import app.ellerel.vpn.domain.model.Server;
import app.ellerel.vpn.screen.servers.ServerListFragment;
import app.events.ServerEvent;
import app.support.RxStreams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs later and builds a ServerEvent for the captured server, with true as its second argument,
 * passing it with the owning screen to RxStreams.post.
 */
public final class ServerConnectAction extends Lambda implements Function0 {
    public final ServerListFragment.ServerClickHandler owner;
    public final Server server;

    public ServerConnectAction(ServerListFragment.ServerClickHandler receiver, Server server) {
        super(0);
        this.owner = receiver;
        this.server = server;
    }

    @Override
    public Object invoke() {

        // The screen comes from the click handler that created this action.
        ServerListFragment screen = owner.this$0;

        Server server = this.server;

        RxStreams.post(screen, new ServerEvent(server, true, null));

        return Unit.INSTANCE;
    }
}
