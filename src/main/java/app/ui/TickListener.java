package app.ui;

/**
 * Told on each tick of a TickSource, with the time in milliseconds.
 */
public interface TickListener {
    /**
     * now is System.currentTimeMillis() when a system tick triggers this call.
     */
    void onTick(long now);
}
