package app.ui;

/**
 * The launcher's own package name.
 */
public final class LauncherConstants {
    /**
     * The same string as the package of the R class imported elsewhere.
     */
    public static final String value = "dralalio.launcher";

    private LauncherConstants() {
    }
}
