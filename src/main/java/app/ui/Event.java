package app.ui;

/**
 * An event that is delivered by handing it each listener in turn.
 */
public interface Event {
    /** Delivers this event to one listener. */
    void accept(Object listener);
}
