/*
 * Holds one theme's data in final fields: its id and name, whether it is premium and unlocked, its
 * wallpaper, label and clock fonts, home settings, colour override and icons. Other code reads the
 * fields directly; for example, the themes adapter shows the name, shows a lock when unlocked is
 * false, and uses the label font and wallpaper for the preview.
 */
package app.ui;

import dralalio.launcher.themes.ThemeWallpaper;

/**
 * A theme of the themes screen: its wallpaper, fonts, home settings and icons, and whether the
 * user may apply it.
 */
public final class Theme {
    public final String id;
    public final String name;
    public final boolean premium;
    public final boolean unlocked;
    public final ThemeWallpaper wallpaper;
    public final ThemeFont labelFont;
    public final ThemeFont clockFont;
    public final ThemeSettings settings;
    public final int colorOverride;
    public final ThemeIcons icons;

    public Theme(String id, String name, boolean premium, boolean unlocked, ThemeWallpaper wallpaper, ThemeFont labelFont,
            ThemeFont clockFont, ThemeSettings settings, int colorOverride, ThemeIcons icons) {
        this.id = id;
        this.name = name;
        this.premium = premium;
        this.unlocked = unlocked;
        this.wallpaper = wallpaper;
        this.labelFont = labelFont;
        this.clockFont = clockFont;
        this.settings = settings;
        this.colorOverride = colorOverride;
        this.icons = icons;
    }
}
