package app.ui;

/**
 * Told when a home screen widget row asks for something (opening settings, the calendar...).
 */
public interface WidgetCallback {
}
