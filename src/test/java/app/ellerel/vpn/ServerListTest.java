/*
 * Checks the server list screen: ServerListActivity fills a RecyclerView from the store, a tapped
 * row opens a ConfirmDialog, and confirming posts a ServerEvent on RxStreams.events. The chosen
 * row is then shown selected, also in a list opened later. ServerListAdapter's rules are checked
 * on holders bound by hand: item count, flag image, selection and premium mark. A store failure
 * must reach the error text. setUp and tearDown make io and main-thread Rx work synchronous and
 * then restore the defaults.
 */
package app.ellerel.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ellerel.vpn.domain.model.Server;
import app.ellerel.vpn.presentation.serverlist.ServerListAdapter;
import app.ellerel.vpn.screen.servers.ServerListActivity;
import app.ellerel.vpn.screen.servers.ServerListFragment;
import app.ellerel.vpn.ui.dialog.ConfirmDialog;
import app.events.ServerEvent;
import app.support.RxStreams;

import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static ServerListActivity startList() {
        // idle() runs every pending main-looper task, such as delivering the loaded servers to the
        // adapter.
        ServerListActivity activity = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(ServerListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvServers);
        // Fixed bounds of 1080 by 1920 make the layout manager place child views; without a
        // layout, findViewByPosition finds no view.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each call checks for five items, so the list must not change between calls; rows are
        // fetched by adapter position, not by index in the server list.
        assertEquals(5, list.getAdapter().getItemCount());
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void storeServersAreListedAndConfirmedTapPostsTheServer() {
        ServerListActivity activity = startList();
        View row = row(activity, 1);
        // Position 1 holds the United States server, with its city as the description.
        assertEquals("United States", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("New York", ((TextView) row.findViewById(R.id.tvDescription)).getText().toString());

        // Subscribing before the tap captures the event posted by the confirm button.
        TestObserver<Object> events = RxStreams.events.test();
        row.performClick();
        // Lets the dialog fragment's transaction commit, so it can be found by the tag "confirm".
        shadowOf(Looper.getMainLooper()).idle();
        ServerListFragment fragment = (ServerListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ConfirmDialog dialog = (ConfirmDialog) fragment.getChildFragmentManager().findFragmentByTag("confirm");
        dialog.getDialog().findViewById(R.id.tvPositive).performClick();
        // assertValue needs exactly one event, equal to the expected one, so a second post would
        // fail the test.
        events.assertValue(new ServerEvent(new Server("us", "United States", "New York", false), true, null));
        // The chosen server's row is marked, in this list and in one opened later.
        assertTrue(row(activity, 1).isSelected() && !row(activity, 2).isSelected());
        // startList builds a new activity, so row 1 being selected there shows the choice outlives
        // the first activity.
        assertTrue(row(startList(), 1).isSelected());
    }

    @Test
    public void rules() {
        // An empty list draws no spacer rows.
        ServerListAdapter adapter = new ServerListAdapter(null, null);
        adapter.servers = Collections.emptyList();
        // With no servers the count is 0, with no spacer rows around an empty list.
        assertEquals(0, adapter.getItemCount());

        // A country with no flag gets -1 (no image); the given server is selected; premium shows its mark.
        Server unknown = new Server("xx", "Nowhere", "Somewhere", true);
        Server us = new Server("us", "United States", "New York", false);
        // us is passed as the selected server; the second argument is unused here.
        adapter = new ServerListAdapter(us, null);
        // Servers are set directly; positions 1 and 2 bind unknown and us, so position 0 is not a
        // server row.
        adapter.servers = Arrays.asList(unknown, us);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Each holder is created with its position's view type, as a RecyclerView would.
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(first, 1);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(second, 2);
        assertNull(((ImageView) first.itemView.findViewById(R.id.imgFlag)).getDrawable());
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.tvEndAction).getVisibility());
        assertTrue(!first.itemView.isSelected() && second.itemView.isSelected());
        // getCreatedFromResId shows the flag came from R.drawable.flag_us, picked by the country
        // code "us".
        assertEquals(R.drawable.flag_us, shadowOf(((ImageView) second.itemView.findViewById(R.id.imgFlag)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, second.itemView.findViewById(R.id.tvEndAction).getVisibility());

        // A store failure reaches showError.
        FirebaseFirestore.failure = new Exception("Store unavailable");
        ServerListActivity activity = startList();
        assertEquals("Store unavailable", ((TextView) activity.findViewById(R.id.tvError)).getText().toString());
    }
}
