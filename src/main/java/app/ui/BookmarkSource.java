package app.ui;

/**
 * The secondary type that Entry(15) adds to the binding of BookmarkRepository,
 * so that the same instance also resolves under it.
 */
public interface BookmarkSource {
}
