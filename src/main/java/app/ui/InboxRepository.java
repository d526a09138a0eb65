package app.ui;

/**
 * Keeps the in-app inbox.
 */
public class InboxRepository implements InboxSource {
}
