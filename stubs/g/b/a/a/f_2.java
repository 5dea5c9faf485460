// Stands for Play Billing's BillingFlowParams (Play Billing is not served).
package g.b.a.a;

import java.util.ArrayList;

public final class f_2 {
    public final String oldSku;
    public final String oldSkuPurchaseToken;
    public final ArrayList<j_2> skuDetails;

    f_2(a builder) {
        this.oldSku = builder.a;
        this.oldSkuPurchaseToken = builder.b;
        this.skuDetails = builder.d;
    }

    /** Stands for BillingFlowParams.Builder. */
    public static final class a {
        /** Old SKU, set for an upgrade or downgrade. */
        public String a;
        /** Purchase token of the old SKU. */
        public String b;
        public ArrayList<j_2> d;

        public a(Object unused) {
        }

        public f_2 build() {
            return new f_2(this);
        }
    }
}
