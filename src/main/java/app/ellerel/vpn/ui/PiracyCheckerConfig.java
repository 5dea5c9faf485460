/*
 * Applies fixed settings to a PiracyChecker receiver, packaged as a Kotlin one-argument lambda
 * with a single shared INSTANCE. invoke passes Display.ACTIVITY, a fixed number and three string
 * constants to the receiver's members, then returns Unit.
 */
package app.ellerel.vpn.ui;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PiracyCheckerConfig extends Lambda<Unit> implements Function1<PiracyChecker, Unit> {
    public static final app.ellerel.vpn.ui.PiracyCheckerConfig INSTANCE = new app.ellerel.vpn.ui.PiracyCheckerConfig();

    public PiracyCheckerConfig() {
        // super(1) records an arity of one, matching Function1.
        super(1);
    }

    @Override
    public Unit invoke(PiracyChecker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.c(Display.ACTIVITY);
        receiver.e = 2131558463;
        receiver.e("YOUR_GOOGLE_PLAY_LICENSE_KEY");
        receiver.f("s3cr3tp", "s3cr3tn");
        return Unit.INSTANCE;
    }
}
