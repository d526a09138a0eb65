package app.ui;

/**
 * Gives the recently used items.
 */
public class RecentSource {
}
