/*
 * Walks the app from SplashActivity through up to five screens. Each screen gets two seconds of
 * main-looper time, then its visible texts are printed, and the activity it started next is built
 * from the recorded Intent. Computation and io work is moved onto the Android main thread, so
 * idling the looper also runs background Rx work. print walks the view tree depth first; a view
 * that is not VISIBLE hides its whole subtree.
 */
package app.ellerel.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ellerel.vpn.presentation.splash.SplashActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app from its launcher activity under Robolectric and
 * prints what each screen it reaches shows. Not part of the test suite (no Test suffix).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops after five screens, or as soon as a screen started no activity.
        for (int screen = 0; screen < 5 && activity != null; screen++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // The application's shadow records activities started from any context, not only from
            // this activity.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The recorded Intent is passed on so the next activity sees the same extras.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        RxJavaPlugins.reset();
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
