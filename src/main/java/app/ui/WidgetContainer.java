package app.ui;

/**
 * A layout widget that holds other widgets (its children's parent).
 */
public class WidgetContainer extends LayoutWidget {
    /**
     * Measures widget with measurer: hands it the widget's behaviours and size, then takes the
     * measured size and baseline over. Returns false (no solver pass needed).
     */
    public static boolean measure(LayoutWidget widget, WidgetMeasurer measurer, WidgetMeasure measure) {
        measure.horizontalBehavior = widget.dimensionBehaviors[0];
        measure.verticalBehavior = widget.dimensionBehaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        // The measured fields are not cleared first. Any field the measurer leaves untouched
        // passes on an earlier request's value.
        measurer.measure(widget, measure);
        widget.rawWidth = measure.measuredWidth;
        widget.rawHeight = measure.measuredHeight;
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.baselineDistance = measure.measuredBaseline;
        // The widget now counts as measured, whatever values measure held.
        widget.measureRequested = false;
        return false;
    }
}
