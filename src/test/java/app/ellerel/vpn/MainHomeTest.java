/*
 * Drives MainActivity under Robolectric and checks what the home screen does. It shows an
 * interstitial dialog on start, its state label follows StateMonitor, and it shows a server picked
 * through a ServerEvent. Its licence check ends on the licence screen, an interstitial reloads on
 * close, and HomePresenter syncs timestamps to Firestore. setUp makes io and main-thread Rx work
 * run at once on the test thread, and tearDown resets the static StateMonitor state so one test's
 * state never reaches the next. Timed screen effects are moved along with idle.
 */
package app.ellerel.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import app.ellerel.vpn.domain.model.Server;
import app.ellerel.vpn.presentation.home.HomePresenter;
import app.ellerel.vpn.presentation.main.MainActivity;
import app.events.ServerEvent;
import app.firebase.InterstitialLoadListener;
import app.support.RxStreams;

import com.github.javiersantos.piracychecker.activities.LicenseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.statemonitor.android.library.core.activity.StateMonitor;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {
    /**
     * Kept so tearDown can end the started activity; it stays null in a test that never calls
     * startMain, since JUnit makes a fresh instance per test.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Trampoline runs scheduled work on the calling thread, so work posted by the code under
        // test has finished when the call that posted it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        if (main != null) {
            // Takes the activity through the rest of its lifecycle before the Rx scheduler
            // handlers are reset below.
            main.pause().stop().destroy();
        }
        // StateMonitor's state is static, so a test that left it CONNECTED would change what the
        // next test's screen shows when it starts.
        StateMonitor.setState(StateMonitor.State.DISCONNECTED);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private MainActivity startMain() {
        // setup() runs create, start, post-create, resume and visible; idle(0) then runs
        // main-looper tasks already due, such as ones posted during those callbacks.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        return main.get();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs each task that falls due; 0
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenShowsTheInterstitialOfTheStoredConfig() {
        startMain();
        // getLatestDialog returns the last dialog created in this test; starting the main screen
        // alone must leave it showing.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
    }

    @Test
    public void homeFollowsStateShowsChosenServerAndLicenceIsRefused() {
        // Set before start, so the screen reads CONNECTED from creation.
        StateMonitor.setState(StateMonitor.State.CONNECTED);
        MainActivity activity = startMain();
        // 400 ms of looper time lets the label's fade finish before its text is read.
        idle(400);
        assertEquals("Connected", text(activity, R.id.tvState));
        StateMonitor.setState(StateMonitor.State.DISCONNECTED);
        idle(400);
        assertEquals("Not connected", text(activity, R.id.tvState));

        // With trampoline schedulers the event is handled inside post, so the server name is on
        // screen with no idle.
        RxStreams.post(this, new ServerEvent(new Server("de", "Germany", "Frankfurt", false), true, null));
        assertEquals("Germany", text(activity, R.id.tvServer));

        // The licence check refuses: MainActivity has started LicenseActivity and is finishing
        // itself.
        Intent licence = shadowOf(activity).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), licence.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void branches() {
        // A state that arrives during a fade is shown at once; connecting falls back to the idle label.
        MainActivity activity = startMain();
        StateMonitor.setState(StateMonitor.State.CONNECTED);
        StateMonitor.setState(StateMonitor.State.CONNECTING);
        assertEquals("Connecting…", text(activity, R.id.tvState));
        idle(400);
        assertEquals("Not connected", text(activity, R.id.tvState));
        // Puts the shared state back to DISCONNECTED before the ad and sync parts below.
        StateMonitor.setState(StateMonitor.State.DISCONNECTED);

        // Reload on close requests a new ad, which is shown again.
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdListener(new InterstitialLoadListener(ad, true, true));
        ad.loadAd(new AdRequest.Builder().build());
        // Lets the load callback run so the first ad dialog is showing.
        idle(0);
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        idle(0);
        // Dismissing closes the ad; the reload makes a new dialog object, which assertNotSame
        // tells apart from the first.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Sync of a finished connection resets both timestamps and keeps the stored createAt.
        Application app = RuntimeEnvironment.getApplication();
        // Fixes the device id, so the presenter's document is the "anonymous/device-1" one written
        // and read here.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        DocumentReference stored = FirebaseFirestore.getInstance().collection("anonymous").document("device-1");
        // A merge write of createAt only, so the test can later see the sync leave it unchanged.
        stored.set(Collections.singletonMap("createAt", "2020-01-01 00:00:00"), SetOptions.merge());
        HomePresenter presenter = new HomePresenter();
        // The presenter is built outside the activity, so its context and monitor are set by hand.
        presenter.context = app;
        presenter.monitor = StateMonitor.Companion.create(activity);
        StateMonitor.setState(StateMonitor.State.CONNECTED);
        // While CONNECTED, the sync records a start time and syncTimestamp becomes positive.
        presenter.syncDataIfNeed();
        assertTrue(presenter.syncTimestamp > 0);
        StateMonitor.setState(StateMonitor.State.DISCONNECTED);
        // After DISCONNECTED the connection counts as finished; once idle runs the write, both
        // timestamps are back to 0.
        presenter.syncDataIfNeed();
        idle(0);
        assertEquals(0L, presenter.syncTimestamp);
        assertEquals(0L, presenter.pendingSyncTimestamp);
        // test() subscribes at once; idle(0) lets the snapshot arrive, and the first value is the
        // stored document.
        TestObserver<DocumentSnapshot> read = RxStreams.documentSnapshots(stored).test();
        idle(0);
        DocumentSnapshot document = read.values().get(0);
        assertEquals("2020-01-01 00:00:00", document.get("createAt"));
        assertTrue(document.get("pendingSyncTimestamp") != null);
    }
}
