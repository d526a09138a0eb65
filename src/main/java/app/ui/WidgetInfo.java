package app.ui;

/**
 * A widget's flags; bit 1 marks a pinned widget.
 */
public final class WidgetInfo {
    /**
     * Kept as given; no bit is checked or changed here.
     */
    public final int flags;

    public WidgetInfo(int flags) {
        this.flags = flags;
    }
}
