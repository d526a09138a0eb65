package app;

/**
 * Companion of the analog clock view.
 */
public final class ClockCompanion {
    /**
     * Holds no state, so any instance serves as well as another.
     */
    public ClockCompanion() {
    }
}
