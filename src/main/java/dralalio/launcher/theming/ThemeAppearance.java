package dralalio.launcher.theming;

/**
 * How the app looks, as set by its theme manager.
 */
public final class ThemeAppearance {
    public final ThemeManager manager;

    /**
     * Holds the manager it is built from; ThemeManagerImpl passes itself here.
     */
    public ThemeAppearance(ThemeManager manager) {
        this.manager = manager;
    }
}
