package app.ui;

/**
 * Updates the launcher's widgets.
 */
public class WidgetUpdater {
}
