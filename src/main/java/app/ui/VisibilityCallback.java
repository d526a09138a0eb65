package app.ui;

/**
 * Told when a button has been shown or hidden.
 */
public interface VisibilityCallback {
}
