package app.ui;

/**
 * How a layout widget's size along one axis is set.
 */
public enum SizeBehavior {
    /**
     * Reordering these constants changes each one's ordinal().
     */
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
