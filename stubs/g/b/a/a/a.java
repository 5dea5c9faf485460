// Stands for Play Billing's AcknowledgePurchaseParams (Play Billing is not served).
package g.b.a.a;

public final class a {
    /** The purchase token to acknowledge. */
    public String a;

    public a(Object unused) {
    }
}
