package app.ui;

/**
 * The app's screens, as the guide and trackers name them.
 */
public enum Screen {
    /**
     * Used in EnumSets, which iterate in this order, so reordering changes iteration.
     */
    HOME, THEMES
}
