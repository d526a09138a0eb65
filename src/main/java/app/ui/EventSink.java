package app.ui;

/**
 * Something that events can be dispatched to.
 */
public interface EventSink {
}
