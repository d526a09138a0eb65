package app.ui;

/**
 * The secondary type that BindingCallback(3) adds to the binding of CalendarRepository,
 * so that the same instance also resolves under it.
 */
public interface CalendarEventsSource {
}
