// Stands for Play Billing's AcknowledgePurchaseResponseListener (Play Billing is not served).
package g.b.a.a;

public interface b_2 {
    void a(g_2 billingResult);
}
