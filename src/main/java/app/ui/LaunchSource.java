package app.ui;

/**
 * Where a launch came from.
 */
public enum LaunchSource {
    /**
     * name() goes into LaunchReporter's entries, so renaming a constant changes what gets
     * reported.
     */
    HOME,
    APP_LIST,
    SEARCH,
    DOCK
}
