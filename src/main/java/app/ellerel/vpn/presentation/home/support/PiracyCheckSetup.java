/*
 * Receiver lambda that configures a PiracyChecker passed to it. One shared instance is created in
 * the static initializer and reused. On each call it passes Display.ACTIVITY to c, assigns a fixed
 * integer to field e, passes a long fixed string to e, and passes two string names to f, in that
 * order.
 */
package app.ellerel.vpn.presentation.home.support;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PiracyCheckSetup extends Lambda implements Function1 {
    public static final PiracyCheckSetup instance;

    static {
        PiracyCheckSetup setup = new PiracyCheckSetup();
        instance = setup;
    }

    public PiracyCheckSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The generic entry casts its argument, so anything other than a PiracyChecker fails; Unit
        // satisfies the Function1 return type.
        this.invoke((PiracyChecker) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(PiracyChecker checker) {
        // A null checker throws here before any call is made on it.
        Intrinsics.checkNotNullParameter(checker, "$receiver");
        checker.c(Display.ACTIVITY);
        checker.e = 2131558463;
        String s =
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAturJ/JrfX6LaBga8SzbSkKSb2NFquSn8StLcVWgtUddPKmUIvsUZLY4LgCEC8X1dl/K4Fbf8WXJRkjbSOy8qvwQe9Xo7RvE3ar3sCY8H6SwqQetNvJNmbhfB7dBRjozbmjtyH7ZhIA2hX0Qlb3khFKTw/RThqwYn3sWseOrLdLAlMP4JdACh44gAedwRhuKILGaQVoJfIda6idp5tvlHPVv1vwUfqDPj3w1YgLJ9yZXvEKCMhA0H6S8aj/WnvwoHcnw69vHzS8Rnq7zb0T1N58hfWtqiTbnCA3DUNzN0UkR7w9djGq7qrpgIxxCI27YgbvTAB8sorDEDHJUSQAbvDwIDAQAB";
        checker.e(s);
        checker.f("server_prefer",
                "server_noti");
    }
}
