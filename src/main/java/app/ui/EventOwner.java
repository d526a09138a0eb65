package app.ui;

/**
 * Owns the controller that handler events are passed to.
 */
public final class EventOwner {
    public final Controller controller;

    public EventOwner(Controller controller) {
        this.controller = controller;
    }
}
