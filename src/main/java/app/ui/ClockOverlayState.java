package app.ui;

/**
 * Whether something else (a clock widget on the home screen) takes the clock's place, so the
 * at-a-glance clock is hidden.
 */
public class ClockOverlayState {
    /**
     * This starts false, so the clock shows until something sets the flag.
     */
    public boolean clockSuppressed;
}
