package app.ui;

/**
 * Screens and dialogs the home screen settings lead to.
 */
public enum OwnerDestination {
    SETTINGS,
    CLOCK_STYLE,
    CALENDAR_SETTINGS,
    EDIT_FAVORITES,
    MOVE_CLOCK,
    CLOCK_SETTINGS,
    ADD_WIDGET,
    MOVE_HOME_WIDGET,
    PRO_UPGRADE,
    NOTIFICATION_ACCESS
}
