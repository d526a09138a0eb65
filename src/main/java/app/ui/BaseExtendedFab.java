package app.ui;

/**
 * An extended floating action button as seen by its layout: the size it has when collapsed.
 */
public interface BaseExtendedFab {
    /**
     * The button's size in its collapsed state, as its layout reads it.
     */
    int getCollapsedSize();
}
