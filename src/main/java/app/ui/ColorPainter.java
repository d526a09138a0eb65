/*
 * Paints a constant color: evaluate and resolve ignore their arguments and return the stored
 * ColorValue, isAnimated is always false, and paint fills the context's canvas with the passed
 * value's ARGB rather than the field's.
 */
package app.ui;

public final class ColorPainter implements PaintElement, ResolvableElement {
    public final ColorValue color;

    public ColorPainter(ColorValue color) {
        this.color = color;
    }

    @Override
    public Object evaluate(Function scope, PathKey path) {
        return color;
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    @Override
    public Object resolve(Function scope, FallbackValue fallback) {
        return color;
    }

    @Override
    public void paint(ColorValue value, PaintContext context) {
        context.canvasHolder.canvas
                .drawColor(value.argb);
    }
}
