package app.ui;

/**
 * Told about the home search: the keyboard opening or closing, and the search going idle.
 */
public interface SearchEventListener {
    /**
     * True when the keyboard opens, false when it closes.
     */
    void onKeyboardVisibilityChanged(boolean visible);

    void onSearchIdle();
}
