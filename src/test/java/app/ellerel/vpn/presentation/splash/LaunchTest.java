/*
 * Tests SplashActivity's exit. Once the Lottie logo animation ends, MainActivity starts after
 * another 100 ms. If that step throws, the exception goes to the view's showError and nothing is
 * started. Computation-scheduler work is moved onto the Android main thread, so the delay runs as
 * the main looper is idled; tearDown resets the handler.
 */
package app.ellerel.vpn.presentation.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Looper;


import app.ellerel.vpn.R;
import app.ellerel.vpn.presentation.main.MainActivity;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Starts the launcher activity and lets the logo animation play to its end. */
    private SplashActivity startAndEndLogo() throws InterruptedException {
        // Only create and start run here, so the listener is attached before resume and visible
        // let the animation play.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start();
        LottieAnimationView logo = controller.get().findViewById(R.id.lottieLogo1);
        // A one-element array lets the anonymous listener set the flag.
        boolean[] ended = new boolean[1];
        logo.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0] = true;
            }
        });
        controller.resume().visible();
        // Up to 500 rounds of 10 ms of looper time, about five seconds, before the assertion below
        // gives up.
        for (int i = 0; i < 500 && !ended[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The logo's composition is parsed on Lottie's own thread.
            Thread.sleep(10);
        }
        assertTrue(ended[0]);
        return controller.get();
    }

    @Test
    public void logoEndOpensMainScreen100msLater() throws InterruptedException {
        SplashActivity activity = startAndEndLogo();
        // Right after the animation ends nothing has started; the next 100 ms of looper time must
        // start MainActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void errorInTheDelayReachesShowErrorAndStartsNothing() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash fragment is the first fragment in the support manager.
        SplashFragment fragment = (SplashFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Throwable[] shown = new Throwable[1];
        RuntimeException failure = new RuntimeException("sync failed");
        // navigateToMain throws, so the test can see where the error of the navigation step ends
        // up.
        fragment.presenter.view = new SplashView() {
            @Override
            public void navigateToMain() {
                throw failure;
            }

            @Override
            public void showError(Throwable throwable) {
                shown[0] = throwable;
            }

            @Override
            public void showLoading(boolean loading) {
            }
        };
        // Called directly with a null Animator, so no animation has to play; the listener must not
        // use its argument.
        fragment.animatorListener.onAnimationEnd(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // assertSame requires the very exception thrown, passed to showError unwrapped.
        assertSame(failure, shown[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
