package app.ui;

/**
 * The colours an image is drawn in: the foreground colour and the background colour (0 for
 * transparent).
 */
public final class ColorTransform {
    public final int color;
    /**
     * The value 0 has alpha 0, so it is fully transparent.
     */
    public final int background;

    public ColorTransform(int color, int background) {
        this.color = color;
        this.background = background;
    }
}
