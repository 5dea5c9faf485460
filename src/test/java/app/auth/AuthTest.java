/*
 * Robolectric tests that drive the auth screen through its real views. setUp replaces the io and
 * main-thread schedulers with trampoline so Rx work runs inline, then builds AuthActivity.
 * tearDown resets both plugins for later tests. submit fills both inputs, taps an action, and
 * checks that the button is off while the request is pending and on again once the main looper is
 * drained. It then returns the snackbar text.
 */
package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.auth.forgotpassword.ForgotPasswordActivity;
import app.ellerel.vpn.R;
import app.ellerel.vpn.common.widget.InputView;
import app.ellerel.vpn.domain.model.User;
import app.ellerel.vpn.screen.auth.AuthActivity;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The handlers are installed before the activity is built, so any scheduler lookup made
        // during setup already gets trampoline.
        activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private EditText field(int id) {
        // InputView wraps its EditText inside itemView, so the test types into that inner field
        // directly.
        return ((InputView) activity.findViewById(id)).itemView.findViewById(R.id.editText);
    }

    /** Fills both fields, taps the action and returns what the snackbar then shows. */
    private String submit(int action, String email, String password) {
        field(R.id.inputEmail).setText(email);
        field(R.id.inputPassword).setText(password);
        TextView snackBar = activity.findViewById(R.id.snackBar);
        // Clearing the snackbar first means the returned text comes only from this submission, not
        // from a leftover message.
        snackBar.setText("");
        activity.findViewById(action).performClick();
        // Loading is on until the Firebase task reports back on the main looper.
        assertFalse(activity.findViewById(action).isEnabled());
        // idle runs every queued main-looper message, so success or failure has reached the view
        // before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(action).isEnabled());
        return snackBar.getText().toString();
    }

    @Test
    public void signUpThenSignInShowsTheStoredUser() {
        String email = "new@example.com";
        assertEquals(email, submit(R.id.tvSignUp, email, "secret1"));
        // Sign-up must also have requested a verification mail for the same address.
        assertTrue(FirebaseAuth.sentMails.contains("sendEmailVerification:" + email));

        assertEquals(email, submit(R.id.tvSignIn, email, "secret1"));
        // Signing in also sets the draft user's e-mail, not only the snackbar text.
        assertEquals(email, User.Companion.getDraft().getEmail());

        // The password eye unmasks the text; the toolbar opens forgot password and closes the screen.
        EditText password = field(R.id.inputPassword);
        // The field starts masked, which means a transformation method is set.
        assertNotNull(password.getTransformationMethod());
        ((InputView) activity.findViewById(R.id.inputPassword)).itemView.findViewById(R.id.cbIcon).performClick();
        assertNull(password.getTransformationMethod());
        // After unmasking, the cursor sits at the end of the text.
        assertEquals(password.length(), password.getSelectionEnd());
        activity.findViewById(R.id.btnRight).performClick();
        // getNextStartedActivity returns the intent that AuthFragment's right-button handler
        // started.
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnLeft).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorsReachTheView() {
        String email = "taken@example.com";
        // Creates the account so the next two calls fail against a known user.
        submit(R.id.tvSignUp, email, "secret1");
        User before = User.Companion.getDraft();
        // A wrong password brings the task's error message to showError, and from there to the
        // snackbar.
        assertTrue(submit(R.id.tvSignIn, email, "wrong-pw").contains("password is invalid"));
        // Signing up again with an existing address fails with the already-in-use message.
        assertTrue(submit(R.id.tvSignUp, email, "secret1").contains("already in use"));
        // assertSame checks identity, so neither failure may replace the draft user object.
        assertSame(before, User.Companion.getDraft());
    }
}
