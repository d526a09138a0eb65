package app.ui;

/**
 * Keeps recently used bitmaps in memory.
 */
public class BitmapCache {
    /**
     * Built with nothing from the injector (BindingFactory kind 28).
     */
    public BitmapCache() {
    }
}
