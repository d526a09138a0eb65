package app.ui;

/**
 * Decides which calendars and events are shown.
 */
public class CalendarFilter {
}
