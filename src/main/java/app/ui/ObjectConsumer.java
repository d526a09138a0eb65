package app.ui;

/**
 * Takes one object at a time; as an Event, the object is the listener to deliver to.
 */
public interface ObjectConsumer extends Event {
}
