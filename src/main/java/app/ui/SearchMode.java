package app.ui;

/**
 * What the search field is doing: idle, or searching.
 */
public enum SearchMode {
    /**
     * The mode the controller starts in and returns to after applyState.
     */
    IDLE,
    SEARCH
}
