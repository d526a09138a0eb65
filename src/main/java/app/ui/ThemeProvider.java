package app.ui;

import android.content.Context;

/**
 * Gives a screen's base context the app's theme.
 */
public interface ThemeProvider {
    /**
     * Returns the context to use as the screen's base, with the app's theme applied.
     */
    Context wrapContext(Context context);

    /** The colours of the app's theme. */
    dralalio.launcher.theming.ColorPalette getPalette();

    /** The colours the wallpaper reports. */
    dralalio.launcher.theming.WallpaperColorPalette getWallpaperPalette();
}
