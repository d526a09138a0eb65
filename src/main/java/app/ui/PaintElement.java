package app.ui;

/**
 * Paints a resolved colour value into a paint context.
 */
public interface PaintElement {
    /**
     * The value arrives already resolved; the element only paints it.
     */
    void paint(ColorValue value, PaintContext context);
}
