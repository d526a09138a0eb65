package app.ui;

/**
 * The pages of the home screen.
 */
public enum PageType {
    /**
     * Declaration order fixes each constant's ordinal(); reordering changes them.
     */
    HOME, ALL, SEARCH
}
