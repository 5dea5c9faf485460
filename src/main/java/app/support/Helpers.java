package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.statemonitor.android.library.core.activity.StateMonitor;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The app's own small helpers, merged into one class by the shrinker.
 */
public final class Helpers {
    /**
     * The emitter while it still has a subscriber, else null.
     */
    public static <T> ObservableEmitter<T> activeEmitter(ObservableEmitter<T> emitter) {
        // Emitting to a disposed emitter is pointless, so callers check for null before sending.
        return emitter.isDisposed() ? null : emitter;
    }

    public static void addTo(Disposable disposable, CompositeDisposable disposables) {
        // If the composite is already disposed, the added disposable is disposed at once.
        disposables.add(disposable);
    }

    /**
     * Inflates a row layout for parent without attaching it.
     */
    public static View inflate(ViewGroup parent, int layoutId) {
        // Passing parent gives the row its layout params; false leaves the adding to the caller,
        // such as a RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Formats the calendar's time; a null pattern means "yyyy-MM-dd HH:mm:ss".
     */
    public static String format(Calendar calendar, String pattern, int defaults) {
        String format = pattern != null ? pattern : "yyyy-MM-dd HH:mm:ss";
        // A new SimpleDateFormat per call avoids sharing a formatter that is not thread-safe;
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }

    public static boolean isConnected(StateMonitor.State state) {
        // Only CONNECTED counts; every other state, and null, gives false.
        return state == StateMonitor.State.CONNECTED;
    }

    /**
     * The purchase's JSON as a field map, ready for a Firestore write.
     */
    public static java.util.HashMap<String, Object> purchaseFields(g.b.a.a.h_2 purchase) {
        return new com.google.gson.Gson().fromJson(purchase.c.toString(), new app.ellerel.vpn.billing.purchase.HashMapTypeToken().getType());
    }
}
