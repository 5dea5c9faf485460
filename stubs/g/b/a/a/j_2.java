// Stands for Play Billing's SkuDetails (Play Billing is not served).
package g.b.a.a;

public final class j_2 {
    private final String sku;

    public j_2(String sku) {
        this.sku = sku;
    }

    /** getSku */
    public String b() {
        return sku;
    }
}
