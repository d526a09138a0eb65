package app.ui;

import android.graphics.Canvas;

/**
 * Holds the canvas that drawing currently goes to.
 */
public final class CanvasHolder {
    /**
     * Not final, so the target canvas can be swapped and readers see the current one.
     */
    public Canvas canvas;

    public CanvasHolder(Canvas canvas) {
        this.canvas = canvas;
    }
}
