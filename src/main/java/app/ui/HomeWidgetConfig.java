package app.ui;

/**
 * How the home screen widget area is set up: whether a clock widget sits on the home screen
 * (then it shows the time instead of the built-in clock).
 */
public class HomeWidgetConfig {
    /**
     * Defaults to false, so the built-in clock shows until this is set.
     */
    public boolean clockWidgetPresent;
}
