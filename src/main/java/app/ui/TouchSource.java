package app.ui;

/**
 * Gives the touch and gesture events of the home screen.
 */
public class TouchSource {
}
