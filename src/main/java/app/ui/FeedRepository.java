package app.ui;

/**
 * Keeps the items of the home screen feed.
 */
public class FeedRepository implements FeedSource {
}
