// Stands for Play Billing's BillingResult (Play Billing is not served).
package g.b.a.a;

public final class g_2 {
    /** Response code, 0 when OK. */
    public final int a;
    /** Debug message. */
    public final String b;

    public g_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
