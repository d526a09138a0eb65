package app.ui;

/**
 * The calendar events as a source; CalendarRepository is bound to it through BindingOptions(8).
 */
public interface CalendarSource {
}
