package app.ui;

/**
 * What a category list entry is.
 */
public enum EntryType {
    /**
     * Declaration order fixes ordinal() and the order of values().
     */
    APP,
    CATEGORY,
    FOLDER
}
