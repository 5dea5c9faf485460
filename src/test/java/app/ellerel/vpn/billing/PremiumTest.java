/*
 * Tests the premium flow. PremiumActivity finds the unacknowledged purchase, acknowledges it and
 * writes it into users/<email> in Firestore, and an upgrade ends in the unpaid status. Then the
 * rules of UnacknowledgedPurchaseEmitter, UpgradePurchaseCallable and UserDataUpdater are checked
 * one by one. Results come asynchronously, so await polls a condition while idling the main
 * looper. User.Companion.draft is static and set by the tests, so tearDown clears it.
 */
package app.ellerel.vpn.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import app.ellerel.vpn.R;
import app.ellerel.vpn.billing.purchase.BillingHelper;
import app.ellerel.vpn.billing.purchase.UnacknowledgedPurchaseEmitter;
import app.ellerel.vpn.billing.purchase.UpgradePurchaseCallable;
import app.ellerel.vpn.billing.purchase.UserDataUpdater;
import app.ellerel.vpn.billing.purchase.UserRepository;
import app.ellerel.vpn.domain.model.User;
import app.ellerel.vpn.screen.premium.PremiumActivity;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import g.b.a.a.d_2;
import g.b.a.a.f_2;
import g.b.a.a.h_2;
import g.b.a.a.j_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        User.Companion.draft = null;
    }

    private static void await(BooleanSupplier done) throws Exception {
        // At most 500 rounds of idle plus a 10 ms sleep, about five seconds; the sleep gives other
        // threads time to move on.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Reached on success or timeout; a condition still false fails the test here.
        assertTrue(done.getAsBoolean());
    }

    private static Map<String, Object> doc(String email) {
        // Reads the raw map stored at "users/<email>"; null when no document exists.
        return FirebaseFirestore.getInstance().client.get("users/" + email);
    }

    /** Runs off the main thread, as the callable blocks on a read answered there. */
    private static f_2.a build(Callable<?> callable) throws Exception {
        Future<?> future = Executors.newSingleThreadExecutor().submit(callable);
        await(future::isDone);
        // The future is done at this point, so get() returns at once or rethrows the callable's
        // exception.
        return (f_2.a) future.get();
    }

    @Test
    public void purchaseIsAcknowledgedAndWrittenAndTheFlowEndsUnpaid() throws Exception {
        // The draft user's email names the document the purchase is written to.
        User.Companion.draft = new User("buyer@example.com", null);
        d_2.addPurchase(app, "{\"productId\":\"carbon_yearly\",\"purchaseToken\":\"tok-0\",\"acknowledged\":true}");
        // Only this monthly purchase, with token tok-1, is left unacknowledged; the yearly one is
        // already acknowledged.
        h_2 purchase = d_2.addPurchase(app, "{\"productId\":\"carbon_monthly\",\"purchaseToken\":\"tok-1\",\"acknowledged\":false}");
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();

        // The document is written asynchronously, so the wait ends only once it holds a purchase
        // field.
        await(() -> doc("buyer@example.com") != null && doc("buyer@example.com").containsKey("purchase"));
        assertTrue(purchase.c.getBoolean("acknowledged"));
        assertEquals("tok-1", doc("buyer@example.com").get("purchaseToken"));
        assertEquals("carbon_monthly", ((Map<?, ?>) doc("buyer@example.com").get("purchase")).get("productId"));

        // Tapping yearly starts the upgrade; the wait ends when the status shows the
        // premium_unpaid string.
        activity.findViewById(R.id.btnYearly).performClick();
        TextView status = activity.findViewById(R.id.tvPremiumStatus);
        await(() -> status.getText().toString().equals(activity.getString(R.string.premium_unpaid)));
        // The upgrade replaces the SKU of the purchase whose token the user document holds.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").get(0).msg.endsWith("replacing carbon_monthly tok-1"));
    }

    @Test
    public void rules() throws Exception {
        // token is preferred, purchaseToken is the fallback: the store only acknowledges the right one
        BillingHelper helper = new BillingHelper(app, new UserRepository());
        h_2 both = d_2.addPurchase(app, "{\"token\":\"t-a\",\"purchaseToken\":\"t-b\",\"acknowledged\":false}");
        h_2 fallback = d_2.addPurchase(app, "{\"purchaseToken\":\"t-c\",\"acknowledged\":false}");
        for (h_2 purchase : Arrays.asList(both, fallback)) {
            // subscribe() runs the emitter for one purchase; the loop waits for each to be
            // acknowledged before the next.
            Observable.create(new UnacknowledgedPurchaseEmitter<>(helper, Collections.singletonList(purchase))).subscribe();
            await(() -> purchase.c.optBoolean("acknowledged"));
        }

        // upgrade only when the stored user has a purchase token
        User.Companion.draft = new User("upgrade@example.com", null);
        j_2 yearly = new j_2("carbon_yearly");
        j_2 monthly = new j_2("carbon_monthly");
        f_2.a plain = build(new UpgradePurchaseCallable<>(helper, yearly, monthly));
        assertNull(plain.a);
        assertNull(plain.b);
        // A merge write stores tok-u, so the next build yields carbon_monthly, tok-u and a list
        // holding only the yearly item.
        FirebaseFirestore.getInstance().collection("users").document("upgrade@example.com").set(Collections.singletonMap("purchaseToken", "tok-u"), SetOptions.merge());
        f_2.a upgrade = build(new UpgradePurchaseCallable<>(helper, yearly, monthly));
        assertEquals("carbon_monthly", upgrade.a);
        assertEquals("tok-u", upgrade.b);
        assertEquals(Collections.singletonList(yearly), upgrade.d);

        // an update of a missing document is rejected; a delete removes the field, dotted paths nest
        new UserDataUpdater<>(new User("missing@example.com", null), Collections.singletonMap("plan", "x")).call();
        assertNull(doc("missing@example.com"));
        Map<String, Object> update = new HashMap<>();
        // FieldValue.delete() removes purchaseToken, while the dotted "plan.sku" key writes sku
        // inside a nested plan map.
        update.put("purchaseToken", FieldValue.delete());
        update.put("plan.sku", "carbon_yearly");
        new UserDataUpdater<>(new User("upgrade@example.com", null), update).call();
        assertFalse(doc("upgrade@example.com").containsKey("purchaseToken"));
        assertEquals("carbon_yearly", ((Map<?, ?>) doc("upgrade@example.com").get("plan")).get("sku"));
    }
}
