package dralalio.launcher.theming;

/**
 * The app's theme as it is now: whether it is dark, and its background and foreground colours.
 */
public final class ThemeSnapshot {
    public final boolean dark;
    /**
     * Background at index 0, foreground at 1; the array is stored as passed.
     */
    public final int[] colors;

    public ThemeSnapshot(boolean dark, int[] colors) {
        this.dark = dark;
        this.colors = colors;
    }
}
