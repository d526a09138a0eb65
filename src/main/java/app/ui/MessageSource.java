package app.ui;

/**
 * The secondary type that Entry(26) adds to the binding of MessageRepository,
 * so that the same instance also resolves under it.
 */
public interface MessageSource {
}
