// Stands for Play Billing's Purchase (Play Billing is not served).
package g.b.a.a;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class h_2 {
    /** The purchase as Play's JSON. */
    public final JSONObject c;

    public h_2(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + c;
    }

    /** Stands for Play Billing's PurchasesResult. */
    public static final class a {
        /** The purchases, null when the client is not connected. */
        public final List<h_2> a;

        public a(List<h_2> purchases) {
            this.a = purchases;
        }
    }
}
