package app.ui;

/**
 * The sizes a widget can take: the height it starts with, its narrowest width and the range its
 * height can be resized in.
 */
public class WidgetSizeRange {
    public final int defaultHeight;
    public final int minWidth;
    /**
     * The range the height can be resized in; nothing here checks defaultHeight against it.
     */
    public final SizeRange heightRange;

    public WidgetSizeRange(int defaultHeight, int minWidth, SizeRange heightRange) {
        this.defaultHeight = defaultHeight;
        this.minWidth = minWidth;
        this.heightRange = heightRange;
    }
}
