/*
 * Holds a static read-only list of two subscription SKU strings; Companion is always null.
 */
package app.firebase;

import java.util.List;

public final class SubscriptionSkus {
    public static final SubscriptionSkus Companion = null;
    public static final List<String> subscriptionSkus = kotlin.collections.CollectionsKt.listOf(new String[]{"carbon_monthly", "carbon_yearly"});
}
