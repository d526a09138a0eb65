package app.ui;

/**
 * What a home screen widget row is bound with.
 */
public class WidgetData {
}
