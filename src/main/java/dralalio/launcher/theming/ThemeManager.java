package dralalio.launcher.theming;

import android.content.Context;

import app.ui.FilterKindTwentySix;

/**
 * Applies the chosen theme to the app.
 */
public class ThemeManager implements FilterKindTwentySix, app.ui.ThemeProvider {
    public final Context context;

    public ThemeManager(Context context) {
        this.context = context;
    }

    /**
     * Gives a screen's base context the app's theme, so resources read before the screen sets
     * its own theme see the app's attributes.
     */
    @Override
    public android.content.Context wrapContext(android.content.Context base) {
        return new android.view.ContextThemeWrapper(base, dralalio.launcher.R.style.DefaultTheme);
    }

    /**
     * The wallpaper set last through setWallpaper, and its flags.
     */
    public app.ui.Wallpaper lastWallpaper;
    public Integer lastWallpaperWhich;

    /**
     * Sets the device wallpaper; which is the WallpaperManager flags (FLAG_SYSTEM, FLAG_LOCK or
     * both), or null where the platform takes none. Where the platform's wallpaper service cannot
     * be loaded (a runtime without it), the wallpaper is only recorded.
     */
    public void setWallpaper(app.ui.Wallpaper wallpaper, Integer which) throws java.io.IOException {
        lastWallpaper = wallpaper;
        lastWallpaperWhich = which;
        try {
            wallpaper.applyTo(android.app.WallpaperManager.getInstance(context), which);
        } catch (LinkageError e) {
            android.util.Log.w("ThemeManager", "No wallpaper service to set the wallpaper with", e);
        }
    }

    /** The theme's primary, background and accent colours, with black or white on primary. */
    @Override
    public ColorPalette getPalette() {
        android.content.Context themed = wrapContext(context);
        int primary = resolveColor(themed, android.R.attr.colorPrimary);
        int background = resolveColor(themed, android.R.attr.colorBackground);
        int accent = resolveColor(themed, android.R.attr.colorAccent);
        int onPrimary = android.graphics.Color.luminance(primary) > 0.5f ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
        return new ColorPalette(primary, onPrimary, background, accent, accent);
    }

    /** The wallpaper's colours; black when it reports none. */
    @Override
    public WallpaperColorPalette getWallpaperPalette() {
        android.app.WallpaperColors colors = android.app.WallpaperManager.getInstance(context)
                .getWallpaperColors(android.app.WallpaperManager.FLAG_SYSTEM);
        if (colors == null) {
            return new WallpaperColorPalette(android.graphics.Color.BLACK, null, null, 0);
        }
        android.graphics.Color secondary = colors.getSecondaryColor();
        android.graphics.Color tertiary = colors.getTertiaryColor();
        return new WallpaperColorPalette(0xff000000 | colors.getPrimaryColor().toArgb(),
                secondary != null ? 0xff000000 | secondary.toArgb() : null,
                tertiary != null ? 0xff000000 | tertiary.toArgb() : null, colors.getColorHints());
    }

    private static int resolveColor(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    /** Whether the themed look is switched on. */
    public final java.util.concurrent.atomic.AtomicBoolean themeFlag = new java.util.concurrent.atomic.AtomicBoolean();

    /**
     * The themed value for the flag: when apply is set the flag is stored first; the result is
     * the theme state, or fallback when the flag is off.
     */
    public Object getValue(boolean enabled, boolean apply, Object fallback) {
        if (apply) {
            themeFlag.set(enabled);
        }
        return enabled ? new app.ui.ThemeResult(true) : fallback;
    }
}
