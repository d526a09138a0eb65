/*
 * Sort key for widgets that compares visible first and pinned second, chaining boolean comparisons
 * from ComparisonResult.EQUAL.
 */
package app.ui;

public final class WidgetSortKey implements Comparable {
    public final boolean pinned;
    public final boolean visible;

    public WidgetSortKey(WidgetInfo widget, int flags) {
        // pinned comes from bit 1 of the widget's flags; visible comes from the separate flags
        // argument.
        this.pinned = (widget.flags & 1) != 0;
        this.visible = Utils.isSpecialType(flags, false);
    }

    @Override
    public final int compareTo(Object other) {
        WidgetSortKey that = (WidgetSortKey) other;
        return ComparisonResult.EQUAL
                .thenCompareBoolean(visible, that.visible)
                .thenCompareBoolean(pinned, that.pinned)
                .toInt();
    }
}
