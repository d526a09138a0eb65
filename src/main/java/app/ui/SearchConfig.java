package app.ui;

/**
 * The search an item row is shown for: the query text to highlight.
 */
public class SearchConfig {
    /**
     * The text to highlight. This class does no matching itself.
     */
    public final String query;

    public SearchConfig(String query) {
        this.query = query;
    }
}
