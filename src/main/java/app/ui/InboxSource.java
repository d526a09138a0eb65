package app.ui;

/**
 * The secondary type that Entry(27) adds to the binding of InboxRepository,
 * so that the same instance also resolves under it.
 */
public interface InboxSource {
}
