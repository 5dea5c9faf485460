package app.ellerel.vpn.domain.model;

/**
 * How the main screen's interstitial behaves: shown as soon as it loads, reloaded when closed.
 */
public final class AdsConfig {
    public final boolean showOnLoad;
    public final boolean reloadOnClose;

    /**
     * Both values are false when the config/ads fields are missing, as MainInteractor reads them.
     */
    public AdsConfig(boolean showOnLoad, boolean reloadOnClose) {
        this.showOnLoad = showOnLoad;
        this.reloadOnClose = reloadOnClose;
    }
}
