/*
 * Feeds a RecyclerView with server rows framed by one spacer row at each end, and marks as
 * selected the row equal to the server given at construction. The list starts empty and is
 * replaced from outside through the servers field. Each ServerViewHolder remembers the server it
 * was last bound to, and its click listener hands that server to the callback given at
 * construction.
 */
package app.ellerel.vpn.presentation.serverlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.widget.SelectionItemView;
import app.ellerel.vpn.domain.model.Server;
import app.firebase.CountryFlags;
import app.support.Helpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Server selectedServer;
    public final Function1<Server, Unit> onServerClick;
    public List<Server> servers;

    public ServerListAdapter(Server selected, Function1<? super Server, Unit> serverListener) {
        this.selectedServer = selected;
        this.onServerClick = (Function1<Server, Unit>) serverListener;
        // Starting with no servers makes getItemCount return 0, so not even the spacers show until
        // a list is assigned.
        List noServers = EmptyList.INSTANCE;
        this.servers = noServers;
    }

    // One spacer row before and one after the servers.
    @Override
    public int getItemCount() {
        // With 3 servers this gives 5 rows: spacers at positions 0 and 4, and servers at positions
        // 1 to 3.
        if (servers.size() > 0) {
            return servers.size() + 2;
        }
        return 0;
    }

    // Type 0 is a spacer (first and last row), type 1 is a server row.
    @Override
    public int getItemViewType(int position) {
        return (position == 0 || position == getItemCount() - 1) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Spacer holders have nothing to bind.
        if (!(holder instanceof ServerViewHolder)) {
        } else {
            final ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
            // Positions are shifted by the leading spacer, so position 1 maps to servers[0].
            Server server = this.servers.get(position - 1);
            Intrinsics.checkNotNullParameter(server, "server");
            // The server is stored so that a click on this recycled holder reports the server it
            // currently shows.
            serverViewHolder.server = server;

            View itemView = serverViewHolder.itemView;

            if (!(itemView instanceof SelectionItemView)) {
                itemView = null;
            }
            final SelectionItemView selectionItemView = (SelectionItemView) itemView;
            if (selectionItemView != null) {
                Integer flag = CountryFlags.getFlagResource(server.getCountryCode());
                // A country code with no known flag resource falls back to -1.
                selectionItemView.setFlag(flag != null ? flag : -1);

                selectionItemView.setTitle(server.getCountry());
                selectionItemView.setDescription(server.getState());

                // Only Boolean.TRUE counts as premium, so a null premium value gives end action 0.
                selectionItemView.setEndAction(Intrinsics.areEqual(server.getPremium(), Boolean.TRUE)
                        ? 1
                        : 0);

                // Rows are matched with equals, so a null selected server leaves every row
                // unselected.
                selectionItemView.setSelected(
                        Intrinsics.areEqual(serverViewHolder.getAdapter().selectedServer, server));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any view type other than 1 gets the spacer layout.
        if (viewType == 1) {

            View view = Helpers.inflate(parent, R.layout.item_server);

            return new ServerViewHolder(view);

        } else {

            View view = Helpers.inflate(parent, R.layout.item_server_spacer);

            return new SpacerViewHolder(view);
        }
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {

        public Server server;

        public ServerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // A click before the first bind passes a null server to the callback.
                    Function1<Server, Unit> listener = getAdapter().onServerClick;
                    if (listener != null) {
                        listener.invoke(server);
                    }
                }
            });
        }

        final ServerListAdapter getAdapter() {
            return ServerListAdapter.this;
        }
    }

    public final class SpacerViewHolder extends RecyclerView.ViewHolder {

        public SpacerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
