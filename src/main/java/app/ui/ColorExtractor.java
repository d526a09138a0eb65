package app.ui;

/**
 * Picks the main colours of a wallpaper or icon.
 */
public class ColorExtractor {
    /**
     * There are no fields, so every instance behaves the same.
     */
    public ColorExtractor() {
    }
}
