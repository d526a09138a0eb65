package app.ui;

/**
 * Gives the launcher's screens.
 */
public class ScreenSource {
}
