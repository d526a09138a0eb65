package app.ui;

/**
 * Keeps the news items.
 */
public class NewsRepository implements NewsSource {
}
