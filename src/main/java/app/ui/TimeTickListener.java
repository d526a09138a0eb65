package app.ui;

/**
 * Told every minute, with the current time in milliseconds.
 */
public interface TimeTickListener {
    /**
     * time is the device clock when the broadcast arrives.
     */
    void onTimeTick(long time);
}
