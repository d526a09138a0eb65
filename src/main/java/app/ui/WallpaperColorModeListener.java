package app.ui;

/**
 * Stores the colour mode on the wallpaper that the user picks, unless it is the one selected
 * when the list was built.
 */
public final class WallpaperColorModeListener implements PreferenceClickHandler {
    /**
     * Captured when the list was built; this listener does not update it.
     */
    public final int selectedIndex;
    public final ColorModeSettings settings;

    public WallpaperColorModeListener(int selectedIndex, ColorModeSettings settings) {
        this.selectedIndex = selectedIndex;
        this.settings = settings;
    }

    @Override
    public void onValueClicked(int value) {
        // Clicking the mode already selected stores nothing; any other value is stored.
        if (value != selectedIndex) {
            settings.setWallpaperColorMode(value);
        }
    }
}
