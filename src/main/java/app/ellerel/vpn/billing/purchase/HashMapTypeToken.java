/*
 * Gson type token capturing HashMap<String, Object> for generic deserialization.
 */
package app.ellerel.vpn.billing.purchase;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
