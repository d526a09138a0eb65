package app.ui;

/**
 * The icon style settings screen, as its option tiles see it: the tracker of its events.
 */
public final class IconSettingsScreen {
    public final Object tracker;

    /**
     * Takes a TrackerImpl but keeps it typed only as Object.
     */
    public IconSettingsScreen(TrackerImpl tracker) {
        this.tracker = tracker;
    }
}
