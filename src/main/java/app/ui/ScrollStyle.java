package app.ui;

/**
 * How a scrollbar looks: its thumb and label colours and its width in pixels.
 */
public final class ScrollStyle {
    public final int thumbColor;
    public final int labelColor;
    /**
     * In pixels, not dp: convert with the display density before building a style.
     */
    public final float width;

    public ScrollStyle(int thumbColor, int labelColor, float width) {
        this.thumbColor = thumbColor;
        this.labelColor = labelColor;
        this.width = width;
    }
}
