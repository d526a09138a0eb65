package app.ui;

/**
 * The app's easing curves; STANDARD is the standard easing for elements that stay on screen.
 */
public final class Interpolators {
    /**
     * Each curve takes four control values, in the same order for all three.
     */
    public static final EasingInterpolator STANDARD = new EasingInterpolator(0.2f, 0f, 0f, 1f);

    /** Decelerating curve for elements that come onto the screen. */
    public static final EasingInterpolator enter = new EasingInterpolator(0f, 0f, 0.2f, 1f);
    /** Accelerating curve for elements that leave the screen. */
    public static final EasingInterpolator exit = new EasingInterpolator(0.4f, 0f, 1f, 1f);

    private Interpolators() {
    }
}
