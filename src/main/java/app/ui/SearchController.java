package app.ui;

/**
 * Tracks whether the search field is in search mode and the state the screen is in.
 */
public class SearchController {
    public SearchMode mode = SearchMode.IDLE;
    public HomeState state;

    public SearchMode getMode() {
        return mode;
    }

    /**
     * Leaves search mode and shows the given home state; flags are not used.
     */
    public void applyState(HomeState state, int flags) {
        // Any call ends search mode, even one that gives the state it already had.
        this.state = state;
        this.mode = SearchMode.IDLE;
    }
}
