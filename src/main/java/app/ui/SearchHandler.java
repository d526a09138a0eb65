package app.ui;

/**
 * Runs searches started from the drawer.
 */
public class SearchHandler {
}
