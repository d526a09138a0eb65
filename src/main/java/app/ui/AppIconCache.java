package app.ui;

/**
 * Keeps the icons of the installed apps.
 */
public class AppIconCache implements IconCacheSource {
}
