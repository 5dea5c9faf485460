/*
 * Wraps an action string in a value object. Two shared instances carry fixed action strings, and
 * the constructor rejects a null action through the Kotlin null check.
 */
package app.events;

import j.n.b.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ServerAction {
    public static final Companion Companion = new Companion(null);
    public static final ServerAction REMOVE_SERVER_LIST =
            new ServerAction("ACTION_REMOVE_SERVER_LIST_FRAGMENT");
    public static final ServerAction SHOW_BANNER =
            new ServerAction("ACTION_SHOULD_SHOW_BANNER");
    public final String action;

    public ServerAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public static final class Companion {
        /**
         * The parameter is never read, and the constructor body is empty.
         */
        public Companion(e_2 marker) {
        }
    }
}
