package app.ui;

/**
 * Base of the window insets controllers; keeps the value its subclass gives.
 */
public abstract class InsetsControllerBase extends SystemBarsImpl {
    /**
     * Set once by the subclass constructor; never changed afterwards.
     */
    public final int flags;

    public InsetsControllerBase(int flags) {
        this.flags = flags;
    }
}
