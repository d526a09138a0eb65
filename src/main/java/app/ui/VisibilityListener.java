package app.ui;

/**
 * Passes a visibility change of a button on to the callback it wraps.
 */
public final class VisibilityListener {
    /**
     * Fixed at construction; every change goes to this one callback.
     */
    public final VisibilityCallback delegate;

    public VisibilityListener(VisibilityCallback delegate) {
        this.delegate = delegate;
    }
}
