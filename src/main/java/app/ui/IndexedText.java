package app.ui;

/**
 * Text kept for an index.
 */
public final class IndexedText {
    /**
     * Stored as given; the constructor does no null check.
     */
    public final String index;

    public IndexedText(String index) {
        this.index = index;
    }
}
