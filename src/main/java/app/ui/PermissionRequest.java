package app.ui;

/**
 * Permission requests whose results parts of the app wait for.
 */
public enum PermissionRequest {
    ENTER_LOCATION("android.permission.ACCESS_COARSE_LOCATION"),
    GRANT_CALENDAR_PERMISSION("android.permission.READ_CALENDAR");

    public final String permission;

    PermissionRequest(String permission) {
        this.permission = permission;
    }

    /** Asks the user for this permission from an activity; the request code is the ordinal. */
    public final PermissionAsker callback = this::ask;

    private void ask(android.app.Activity activity) {
        // The request code is the ordinal, so reordering or inserting constants changes the codes.
        activity.requestPermissions(new String[]{permission}, ordinal());
    }

    /** The preference that turns on the feature needing this permission. */
    public String featureKey() {
        // Every constant but GRANT_CALENDAR_PERMISSION gets the weather key.
        return this == GRANT_CALENDAR_PERMISSION ? "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED"
                : "dralalio.launcher.key.WEATHER_ENABLED";
    }
}
