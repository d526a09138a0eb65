package app.ui;

/**
 * The state of the launcher's widgets.
 */
public class WidgetState {
}
