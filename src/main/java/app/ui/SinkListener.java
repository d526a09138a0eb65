package app.ui;

/**
 * Listens to a video sink's events.
 */
public interface SinkListener {
}
