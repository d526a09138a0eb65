package app.ui;

/**
 * Gives access to the keyboard of the home screen.
 */
public interface InputManagerProvider {
}
