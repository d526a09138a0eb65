package app.ui;

/**
 * An event handed to an EventQueue.
 */
public class QueueEvent {
}
