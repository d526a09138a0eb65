package app.ui;

/**
 * The secondary type that Entry(16) adds to the binding of FeedRepository,
 * so that the same instance also resolves under it.
 */
public interface FeedSource {
}
