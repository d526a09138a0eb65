package app.ui;

/**
 * Handles a handler event; returns true when no further handling is wanted.
 */
public interface EventHandler {
    /**
     * Returning false lets the event go on to further handling.
     */
    boolean handleEvent(HandlerEvent event);
}
