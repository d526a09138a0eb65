package app.ui;

/**
 * How the home list shows its items.
 */
public enum ListMode {
    /**
     * ListStateImpl starts in LIST.
     */
    LIST, GRID
}
