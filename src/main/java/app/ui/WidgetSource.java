package app.ui;

/**
 * The widgets as a source; WidgetRepository is bound to it through BindingOptions(4).
 */
public interface WidgetSource {
}
