package app.ui;

/**
 * Told when a renderer wants to be run again soon.
 */
public interface WakeupListener {
    /**
     * Called with no data; the receiver decides when to run.
     */
    void onWakeup();
}
