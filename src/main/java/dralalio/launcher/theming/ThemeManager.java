package dralalio.launcher.theming;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import app.ui.FilterKindTwentySix;
import app.ui.ThemeProvider;
import app.ui.ThemeResult;
import app.ui.Wallpaper;

import dralalio.launcher.R;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Applies the chosen theme to the app.
 */
public class ThemeManager implements FilterKindTwentySix, ThemeProvider {
    public final Context context;

    public ThemeManager(Context context) {
        this.context = context;
    }

    /**
     * Gives a screen's base context the app's theme, so resources read before the screen sets
     * its own theme see the app's attributes.
     */
    @Override
    public Context wrapContext(Context base) {
        // A new wrapper on each call; getPalette resolves its colours through it.
        return new ContextThemeWrapper(base, R.style.DefaultTheme);
    }

    /**
     * The wallpaper set last through setWallpaper, and its flags.
     */
    public Wallpaper lastWallpaper;
    public Integer lastWallpaperWhich;

    /**
     * Sets the device wallpaper; which is the WallpaperManager flags (FLAG_SYSTEM, FLAG_LOCK or
     * both), or null where the platform takes none. Where the platform's wallpaper service cannot
     * be loaded (a runtime without it), the wallpaper is only recorded.
     */
    public void setWallpaper(Wallpaper wallpaper, Integer which) throws IOException {
        // Recorded before applying, so these stay set even when applyTo throws an IOException.
        lastWallpaper = wallpaper;
        lastWallpaperWhich = which;
        try {
            wallpaper.applyTo(WallpaperManager.getInstance(context), which);
        } catch (LinkageError e) {
            Log.w("ThemeManager", "No wallpaper service to set the wallpaper with", e);
        }
    }

    /** The theme's primary, background and accent colours, with black or white on primary. */
    @Override
    public ColorPalette getPalette() {
        Context themed = wrapContext(context);
        int primary = resolveColor(themed, android.R.attr.colorPrimary);
        int background = resolveColor(themed, android.R.attr.colorBackground);
        int accent = resolveColor(themed, android.R.attr.colorAccent);
        // Luminance above 0.5 takes black, else white; pure yellow has luminance about 0.93, so
        // its text is black.
        int onPrimary = Color.luminance(primary) > 0.5f ? Color.BLACK : Color.WHITE;
        // The accent colour is used for both tint and accent.
        return new ColorPalette(primary, onPrimary, background, accent, accent);
    }

    /** The wallpaper's colours; black when it reports none. */
    @Override
    public WallpaperColorPalette getWallpaperPalette() {
        WallpaperColors colors = WallpaperManager.getInstance(context)
                .getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        // No reported colours gives black primary, no secondary or tertiary, and no hints.
        if (colors == null) {
            return new WallpaperColorPalette(Color.BLACK, null, null, 0);
        }
        Color secondary = colors.getSecondaryColor();
        Color tertiary = colors.getTertiaryColor();
        // ORing with 0xff000000 forces full alpha, e.g. 0x80112233 becomes 0xFF112233; secondary
        // and tertiary stay null when absent.
        return new WallpaperColorPalette(0xff000000 | colors.getPrimaryColor().toArgb(),
                secondary != null ? 0xff000000 | secondary.toArgb() : null,
                tertiary != null ? 0xff000000 | tertiary.toArgb() : null, colors.getColorHints());
    }

    private static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // An attribute the theme does not resolve gives 0, transparent black.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    /** Whether the themed look is switched on. */
    public final AtomicBoolean themeFlag = new AtomicBoolean();

    /**
     * The themed value for the flag: when apply is set the flag is stored first; the result is
     * the theme state, or fallback when the flag is off.
     */
    public Object getValue(boolean enabled, boolean apply, Object fallback) {
        if (apply) {
            // The flag is written only when apply is set; the result depends on enabled alone
            // either way.
            themeFlag.set(enabled);
        }
        return enabled ? new ThemeResult(true) : fallback;
    }
}
