package app.ui;

/**
 * A suggestions list headed by the given item.
 */
public final class SuggestionsState {
    public final SuggestionItem header;

    /**
     * The header is kept as given; no check is made for null.
     */
    public SuggestionsState(SuggestionItem header) {
        this.header = header;
    }
}
