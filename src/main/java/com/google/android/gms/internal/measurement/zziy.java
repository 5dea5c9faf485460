package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.ktx.Firebase;
import com.statemonitor.android.library.core.activity.StateMonitor;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's own small helpers, merged into one class by the shrinker.
 */
public final class zziy {
    /**
     * The emitter while it still has a subscriber, else null.
     */
    public static <T> ObservableEmitter<T> H(ObservableEmitter<T> emitter) {
        return emitter.isDisposed() ? null : emitter;
    }

    public static FirebaseAuth T(Firebase firebase) {
        return FirebaseAuth.getInstance();
    }

    public static FirebaseFirestore W(Firebase firebase) {
        return FirebaseFirestore.getInstance();
    }

    public static void x(Disposable disposable, CompositeDisposable disposables) {
        disposables.add(disposable);
    }

    public static <T> Lazy<T> t0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Initial HashMap capacity that holds expectedSize entries without a resize.
     */
    public static int x0(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? expectedSize + expectedSize / 3 : Integer.MAX_VALUE;
    }

    /**
     * Inflates a row layout for parent without attaching it.
     */
    public static View m0(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Formats the calendar's time; a null pattern means "yyyy-MM-dd HH:mm:ss".
     */
    public static String U0(Calendar calendar, String pattern, int defaults) {
        String format = pattern != null ? pattern : "yyyy-MM-dd HH:mm:ss";
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }

    public static boolean k0(StateMonitor.State state) {
        return state == StateMonitor.State.CONNECTED;
    }

    /**
     * The purchase's JSON as a field map, ready for a Firestore write.
     */
    public static java.util.HashMap<String, Object> u0(g.b.a.a.h_2 purchase) {
        return new com.google.gson.Gson().fromJson(purchase.c.toString(), new app.ellerel.vpn.billing.purchase.HashMapTypeToken().getType());
    }
}
