/*
 * Three constants, LAUNCH, PURCHASE and TRAFFIC, with no fields or behaviour.
 */
package app.firebase;

public enum PaywallTrigger {
    LAUNCH,
    PURCHASE,
    TRAFFIC
}
