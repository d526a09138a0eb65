package app.ui;

/**
 * Measures a layout widget (for example by measuring the view it stands for).
 */
public interface WidgetMeasurer {
    /** Fills measure's measured fields for widget. */
    void measure(LayoutWidget widget, WidgetMeasure measure);
}
