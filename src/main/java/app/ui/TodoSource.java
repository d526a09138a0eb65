package app.ui;

/**
 * The secondary type that Entry(13) adds to the binding of TodoRepository,
 * so that the same instance also resolves under it.
 */
public interface TodoSource {
}
