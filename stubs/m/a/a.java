// Stand-in for the shrunk name of timber.log.Timber: hands on to the real Timber.
package m.a;

import timber.log.Timber;

public class a {
    public static void a(String message) {
        Timber.d(message);
    }

    public static void c(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }
}
