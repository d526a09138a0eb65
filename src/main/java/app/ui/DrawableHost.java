package app.ui;

/**
 * A drawable that can be asked to redraw itself (every Drawable has invalidateSelf).
 */
public interface DrawableHost {
    /**
     * Drawable's own invalidateSelf has this exact signature, so any Drawable subclass can
     * implement this with no extra code.
     */
    void invalidateSelf();
}
