/*
 * Kotlin lambda that configures the PiracyChecker passed to it as receiver. It calls c with
 * Display.ACTIVITY, assigns the field e, calls e with a key string, and calls f with two strings,
 * in that order. Callers share a single INSTANCE.
 */
package app.startup.ads;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PiracyCheckConfig extends Lambda<Unit> implements Function1<PiracyChecker, Unit> {
    public static final PiracyCheckConfig INSTANCE = new PiracyCheckConfig();

    public PiracyCheckConfig() {
        super(1);
    }

    @Override
    public Unit invoke(PiracyChecker piracyChecker) {
        // Throws if the PiracyChecker receiver is null.
        Intrinsics.checkNotNullParameter(piracyChecker, "$receiver");
        piracyChecker.c(Display.ACTIVITY);
        piracyChecker.e = 2131558463;
        piracyChecker.e("YOUR_LICENSE_PUBLIC_KEY");
        piracyChecker.f("server_prefer", "server_noti");
        return Unit.INSTANCE;
    }
}
