package app.ellerel.vpn.billing.purchase;

import android.content.Context;

/**
 * Navigation holder; it keeps the application context that screens are started from.
 */
public final class Router {
    /**
     * Nothing in this class sets it, so it stays null until assigned from outside.
     */
    public Context context;
}
