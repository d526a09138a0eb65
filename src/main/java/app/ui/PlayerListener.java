package app.ui;

/**
 * Marker for the listeners and services that the app hands around as one kind.
 */
public interface PlayerListener {
}
