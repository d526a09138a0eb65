package app.ui;

/**
 * One measure request and its answer: the widget's size behaviours and current dimensions in,
 * the measured size and baseline out.
 */
public class WidgetMeasure {
    public SizeBehavior horizontalBehavior;
    public SizeBehavior verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    /**
     * Nothing clears these between requests, so a measurer must set every measured field.
     */
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
}
