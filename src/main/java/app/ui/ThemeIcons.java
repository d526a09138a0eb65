package app.ui;

/**
 * A theme's icons: the package of its icon pack, empty for the system icons.
 */
public final class ThemeIcons {
    public final String iconPack;

    public ThemeIcons(String iconPack) {
        this.iconPack = iconPack;
    }
}
