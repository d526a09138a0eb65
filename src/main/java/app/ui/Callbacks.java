package app.ui;

/**
 * Runs callbacks.
 */
public final class Callbacks {
    private Callbacks() {
    }

    /**
     * Runs each of the target's callbacks once, in the order they were added.
     */
    public static void dispatch(CallbackTarget target) {
        // If a callback throws, the callbacks after it don't run.
        for (Runnable callback : target.callbacks) {
            callback.run();
        }
    }
}
