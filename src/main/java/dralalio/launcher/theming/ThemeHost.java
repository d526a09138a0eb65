package dralalio.launcher.theming;

import app.ui.GestureFilter;

/**
 * The host of the app's theme: where theme events are sent.
 */
public class ThemeHost extends GestureFilter {
    /**
     * Each host has its own dispatcher; listeners are not shared between hosts.
     */
    public final ThemeEvents themeManager = new ThemeEvents();
}
