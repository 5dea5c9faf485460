// Stands for Play Billing's preset billing results (Play Billing is not served).
package g.b.a.a;

public final class v {
    public static final g_2 OK = new g_2(0, "");
    public static final g_2 USER_CANCELED = new g_2(1, "The purchase was not paid.");
    public static final g_2 SERVICE_TIMEOUT = new g_2(-3, "Timeout communicating with service.");
    /** Feature not supported. */
    public static final g_2 b = new g_2(-2, "Client does not support acknowledging purchases.");
    /** Developer error: invalid purchase token. */
    public static final g_2 j = new g_2(5, "Invalid purchase token.");
    /** Service disconnected. */
    public static final g_2 m = new g_2(-1, "Service connection is disconnected.");
}
