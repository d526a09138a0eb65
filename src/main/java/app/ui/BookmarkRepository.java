package app.ui;

/**
 * Keeps the user's bookmarks.
 */
public class BookmarkRepository implements BookmarkSource {
}
