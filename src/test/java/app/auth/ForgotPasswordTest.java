/*
 * Robolectric tests of the forgot-password screen, using trampoline schedulers and explicit
 * main-looper draining. Helpers locate the address input, type into it, tap the bottom action, and
 * find the reset dialog by its tag. One test sends a reset for an existing account and checks that
 * each of four dialog controls dismisses the dialog. The other walks the input rules: disabled
 * action, invalid address, focus styling, the clear button and an unknown account.
 */
package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.auth.forgotpassword.ForgotPasswordActivity;
import app.ellerel.vpn.R;
import app.ellerel.vpn.common.widget.InputView;
import app.ellerel.vpn.ui.dialog.ConfirmDialog;
import app.firebase.CreateUserWithEmailSource;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Observable;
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
public class ForgotPasswordTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The schedulers are swapped before the activity is built, as in AuthTest.
        activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private InputView input() {
        return activity.findViewById(R.id.inputAddress);
    }

    private EditText editText() {
        return input().itemView.findViewById(R.id.editText);
    }

    private void tap(String address) {
        editText().setText(address);
        activity.findViewById(R.id.tvBottomAction).performClick();
        // Every tap drains the looper, so the Firebase result and any dialog are in place when the
        // helper returns.
        idle();
    }

    private ConfirmDialog dialog() {
        // The screen's fragment sits in the activity's content view, and the dialog is a child of
        // that fragment, not of the activity's manager.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return (ConfirmDialog) fragment.getChildFragmentManager().findFragmentByTag("resetPassword");
    }

    @Test
    public void validAddressSendsResetAndEachButtonClosesTheDialog() {
        String email = "reset@example.com";
        // Creates the account directly through CreateUserWithEmailSource, so the reset targets a
        // known user. The drain below lets the creation finish first.
        Observable.create(new CreateUserWithEmailSource<AuthResult>(FirebaseAuth.getInstance(), email, "secret1")).subscribe();
        idle();
        // Each pass opens a fresh dialog and closes it with a different control: the close icon,
        // negative, positive and other.
        for (int button : new int[]{R.id.imgClose, R.id.tvNegative, R.id.tvPositive, R.id.tvOther}) {
            // Cleared on every pass, so the next assertion sees only the mail from this tap.
            FirebaseAuth.sentMails.clear();
            tap(email);
            // The list's toString form proves there is exactly one entry and that it names this
            // address.
            assertEquals("[sendPasswordResetEmail:" + email + "]", FirebaseAuth.sentMails.toString());
            ConfirmDialog dialog = dialog();
            assertTrue(dialog.getDialog().isShowing());
            assertEquals("Reset password", ((TextView) dialog.getDialog().findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(activity.getString(R.string.message_reset_password_email), ((TextView) dialog.getDialog().findViewById(R.id.tvMessage)).getText().toString());
            assertEquals("OK", ((TextView) dialog.getDialog().findViewById(R.id.tvPositive)).getText().toString());
            dialog.getDialog().findViewById(button).performClick();
            idle();
            // After the click and a drain no fragment has the tag, so the dialog was removed, not
            // just hidden.
            assertNull(dialog());
        }
        // Back closes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ruleBranches() {
        TextView action = activity.findViewById(R.id.tvBottomAction);
        // Empty input: the action is off; typing turns it on.
        assertFalse(action.isActivated() || action.isClickable());
        editText().setText("a");
        // One character is enough to enable the action; the address is checked only on tap.
        assertTrue(action.isActivated() && action.isClickable());

        // Not an e-mail: error state and snackbar, nothing sent.
        FirebaseAuth.sentMails.clear();
        tap("a");
        TextView snackBar = activity.findViewById(R.id.snackBar);
        assertTrue(input().isActivated());
        assertEquals(View.VISIBLE, snackBar.getVisibility());
        // The snackbar text must equal a string resource that is referenced here by its raw id.
        assertEquals(activity.getString(0x7f1101ab), snackBar.getText().toString());
        // Nothing was sent, so validation stops the flow before any Firebase call.
        assertTrue(FirebaseAuth.sentMails.isEmpty());

        // Focus clears the error and restyles the text.
        editText().getOnFocusChangeListener().onFocusChange(editText(), true);
        assertFalse(input().isActivated());
        // Focused and unfocused text use two different colour resources, compared as resolved
        // colours.
        assertEquals(ContextCompat.getColor(activity, 0x7f060042), editText().getCurrentTextColor());
        editText().getOnFocusChangeListener().onFocusChange(editText(), false);
        assertEquals(ContextCompat.getColor(activity, 0x7f060045), editText().getCurrentTextColor());

        // The clear button empties the text, which turns the action off again.
        input().itemView.findViewById(R.id.cbIcon).performClick();
        // InputView.getText returns the inner text as a String, here the empty string.
        assertEquals("", input().getText());
        assertFalse(action.isActivated());

        // A valid address with no account: the task fails, the snackbar shows why, no dialog.
        tap("nobody@example.com");
        assertEquals(View.VISIBLE, snackBar.getVisibility());
        // The snackbar shows the failed task's message, checked by its opening words.
        assertTrue(snackBar.getText().toString().startsWith("There is no user record"));
        assertTrue(FirebaseAuth.sentMails.isEmpty());
        // No dialog means the success path never ran.
        assertNull(dialog());
    }
}
