package app.ui;

/**
 * The state of the search.
 */
public class SearchViewModel implements FilterKindEighteen {
    public SearchViewModel() {
    }
}
