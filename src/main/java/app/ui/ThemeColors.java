/*
 * Picks the wallpaper colour with the highest HSV saturation.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;

import dralalio.launcher.theming.WallpaperColorPalette;

/**
 * Colour choices derived from the wallpaper.
 */
public final class ThemeColors {
    /** The most saturated of the wallpaper's colours; primary wins ties. */
    public static int getBestWallpaperColor(Context context, WallpaperColorPalette palette) {
        int best = palette.primary;
        float bestSaturation = saturation(best);
        // Only secondary and tertiary are compared against primary, and a null entry is skipped.
        for (Integer color : new Integer[]{palette.secondary, palette.tertiary}) {
            // Only a strictly higher saturation replaces the current best, so primary at 0.6 beats
            // tertiary at 0.6.
            if (color != null && saturation(color) > bestSaturation) {
                best = color;
                bestSaturation = saturation(color);
            }
        }
        return best;
    }

    private static float saturation(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[1];
    }

    private ThemeColors() {
    }
}
