/*
 * Server-list fragment that is its own ServerListView. initViews sets up the RecyclerView, builds
 * an adapter marking the last chosen server, follows later ServerEvents from the shared RxStreams
 * bus, and asks the presenter for the servers. The servers arrive in showServers or showError. The
 * adapter field is replaced on each selection change and its rows carry over. A row tap goes
 * through ServerClickHandler to a ConfirmDialog whose confirm action is a ServerConnectAction.
 */
package app.ellerel.vpn.screen.servers;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.di.presenter.PresenterInjector;
import app.ellerel.vpn.domain.model.Server;
import app.ellerel.vpn.presentation.serverlist.ServerConnectAction;
import app.ellerel.vpn.presentation.serverlist.ServerListAdapter;
import app.ellerel.vpn.presentation.servers.ServerListPresenter;
import app.ellerel.vpn.ui.base.BaseMvpFragment;
import app.ellerel.vpn.ui.dialog.ConfirmDialog;
import app.ellerel.vpn.ui.servers.ServerListView;
import app.events.ServerEvent;
import app.support.Helpers;
import app.support.RxStreams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The server list: loads the servers and, after a confirmation, announces the tapped one.
 */
public final class ServerListFragment extends BaseMvpFragment<ServerListView, ServerListPresenter> implements ServerListView {
    public ServerListPresenter presenter;
    /**
     * Null until the first showSelected call in initViews. Because that call comes before
     * loadServers, showServers always finds an adapter.
     */
    public ServerListAdapter adapter;

    @Override
    public BasePresenter<ServerListView> createPresenter() {
        return presenter;
    }

    @Override
    public ServerListView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_list;
    }

    @Override
    public void injectDependencies(PresenterInjector presenterInjector) {
        presenterInjector.injectServerList(this);
    }

    /** The row of the server last chosen (the last ServerEvent) is marked, and the mark follows a new choice. */
    @Override
    public void initViews() {
        RecyclerView list = getView().findViewById(R.id.rvServers);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // lastEvent may hold any posted object. Anything other than a ServerEvent, or no post at
        // all yet, gives a null selection.
        showSelected(RxStreams.lastEvent instanceof ServerEvent ? ((ServerEvent) RxStreams.lastEvent).server : null);
        // The subscription goes into the presenter's composite, so it is disposed along with the
        // presenter's own loads.
        Helpers.addTo(RxStreams.events.ofType(ServerEvent.class).subscribe(event -> showSelected(event.server)), presenter.getDisposables());
        presenter.loadServers();
    }

    /** The adapter's selection is fixed, so another selection gets a new adapter with the same rows. */
    private void showSelected(Server selected) {
        // The old adapter is kept only so its rows can be copied. On the first call it is null and
        // the new adapter gets no copied rows.
        ServerListAdapter shown = adapter;
        adapter = new ServerListAdapter(selected, new ServerClickHandler(this));
        if (shown != null) {
            // The list reference is shared between the old and new adapters, not copied.
            adapter.servers = shown.servers;
        }
        ((RecyclerView) getView().findViewById(R.id.rvServers)).setAdapter(adapter);
    }

    @Override
    public void showServers(List<Server> servers) {
        // Only the current adapter takes the new rows. The next selection change carries this same
        // list into the following adapter.
        adapter.servers = servers;
        // The whole list was swapped, so every row is rebound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable throwable) {
        ((TextView) getView().findViewById(R.id.tvError)).setText(throwable.getMessage());
    }

    /**
     * A tapped row asks first; connecting happens only on the dialog's positive button.
     */
    public static final class ServerClickHandler implements Function1<Server, Unit> {
        /**
         * The owning fragment, used for its strings and its child fragment manager.
         */
        public final ServerListFragment this$0;

        public ServerClickHandler(ServerListFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public Unit invoke(Server server) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setTitle(this$0.getString(R.string.server_confirm_title));
            // For example, country "Germany" and state "Berlin" give the message "Germany,
            // Berlin".
            dialog.setMessage(server.getCountry() + ", " + server.getState());
            dialog.setButtonText(this$0.getString(R.string.server_connect));
            // The action gets both this handler and the tapped server, so the dialog itself does
            // not know what confirming does.
            dialog.onConfirm = new ServerConnectAction(this, server);
            // Shown under the tag "confirm". Each tap creates and adds a new dialog.
            dialog.show(this$0.getChildFragmentManager(), "confirm");
            return Unit.INSTANCE;
        }
    }
}
