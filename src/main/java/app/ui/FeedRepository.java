package app.ui;

/**
 * Keeps the items of the home screen feed.
 */
public interface FeedRepository extends FeedSource {
}
