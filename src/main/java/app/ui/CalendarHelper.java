package app.ui;

/**
 * Calendar queries and date helpers.
 */
public class CalendarHelper {
}
