package app.ui;

import java.util.HashSet;

/**
 * One side (or the baseline) of a layout widget: the anchor it is connected to with a margin,
 * the anchors connected to it, and its resolved position once known.
 */
public class WidgetAnchor {
    public final LayoutWidget owner;
    /** The anchor kind: 2 left, 3 top, 4 right, 5 bottom, 6 baseline. */
    public final int type;
    public WidgetAnchor target;
    public int margin;
    /** The anchors connected to this one, or null when none is. */
    public HashSet<WidgetAnchor> dependents;
    public boolean hasFinalValue;
    private int finalValue;

    public WidgetAnchor(LayoutWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /** Connects this anchor to target at margin. */
    public void connect(WidgetAnchor target, int margin) {
        this.target = target;
        this.margin = margin;
        // The set is created on the first connection, so an anchor that nothing connects to keeps
        // null.
        if (target.dependents == null) {
            target.dependents = new HashSet<>();
        }
        target.dependents.add(this);
    }

    /** The margin; a gone widget (visibility 8) has none. */
    public int getMargin() {
        // The stored margin is kept, so it applies again once the widget is no longer gone.
        return owner.visibility == 8 ? 0 : margin;
    }

    /** The resolved position, or 0 while unresolved. */
    public int getFinalValue() {
        // 0 can also be a real position; use hasFinalValue to tell the two apart.
        return hasFinalValue ? finalValue : 0;
    }

    public void setFinalValue(int value) {
        finalValue = value;
        hasFinalValue = true;
    }
}
