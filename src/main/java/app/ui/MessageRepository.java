package app.ui;

/**
 * Keeps the messages the app received.
 */
public class MessageRepository implements MessageSource {
}
