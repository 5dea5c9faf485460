package app.ellerel.vpn.di.presenter;

/**
 * Marker of PresenterModule's generated constructor; it carries nothing.
 */
public final class PresenterModuleMarker {
}
