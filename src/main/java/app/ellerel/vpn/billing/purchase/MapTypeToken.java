/*
 * Gson type token that keeps HashMap<String, Object> as a runtime type.
 */
package app.ellerel.vpn.billing.purchase;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MapTypeToken extends TypeToken<HashMap<String, Object>> {
}
