package app.ui;

/**
 * Hosts the home screen's listeners.
 */
public interface ListenerHost {
}
