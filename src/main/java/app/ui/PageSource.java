package app.ui;

/**
 * Tells which home screen page is showing.
 */
public interface PageSource {
    /**
     * Gives one of HOME, ALL or SEARCH.
     */
    PageType getCurrentPage();
}
