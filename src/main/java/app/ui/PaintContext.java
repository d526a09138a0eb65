package app.ui;

/**
 * Where an element paints: the holder of the current canvas.
 */
public final class PaintContext {
    /**
     * Keeps the holder, not a canvas, so painting sees the holder's current canvas.
     */
    public final CanvasHolder canvasHolder;

    public PaintContext(CanvasHolder canvasHolder) {
        this.canvasHolder = canvasHolder;
    }
}
