package app.ui;

/**
 * The launcher's own services, built once for the application (ObjectFactory kind 7).
 */
public final class LauncherServices {
}
