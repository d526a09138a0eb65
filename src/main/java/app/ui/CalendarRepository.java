package app.ui;

/**
 * Keeps the calendar events.
 */
public class CalendarRepository implements CalendarEventsSource, CalendarSource {
}
