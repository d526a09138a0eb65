package app.ui;

/**
 * The first-run guide through the app's screens.
 */
public interface ScreenGuide {
}
