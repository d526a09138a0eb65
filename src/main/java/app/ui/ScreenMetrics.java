package app.ui;

import android.graphics.Rect;

/**
 * A window's size in pixels and its bounds on the display.
 */
public final class ScreenMetrics {
    public final int width;
    public final int height;
    /**
     * A mutable Rect; ScreenMetricsReader passes its own copy.
     */
    public final Rect bounds;

    public ScreenMetrics(int width, int height, Rect bounds) {
        this.width = width;
        this.height = height;
        this.bounds = bounds;
    }
}
