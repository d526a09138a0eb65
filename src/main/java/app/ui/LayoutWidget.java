package app.ui;

/**
 * A widget of a constraint layout: its anchors, size behaviours and match-constraint limits,
 * biases, and the position and size it is resolved to.
 */
public class LayoutWidget {
    /**
     * The kinds 2 to 6 must stay the same as in getAnchor's switch.
     */
    public final WidgetAnchor leftAnchor = new WidgetAnchor(this, 2);
    public final WidgetAnchor topAnchor = new WidgetAnchor(this, 3);
    public final WidgetAnchor rightAnchor = new WidgetAnchor(this, 4);
    public final WidgetAnchor bottomAnchor = new WidgetAnchor(this, 5);
    public final WidgetAnchor baselineAnchor = new WidgetAnchor(this, 6);
    public LayoutWidget parent;
    /**
     * Index 0 is horizontal, 1 vertical; both are fixed until set.
     */
    public final SizeBehavior[] dimensionBehaviors = {SizeBehavior.FIXED, SizeBehavior.FIXED};
    /** 0 visible, 4 invisible, 8 gone (as View visibility). */
    public int visibility;
    /**
     * 0.5 centres the widget between its two anchors; 0 keeps it at the start, 1 at the end.
     */
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public float dimensionRatio;
    /** Match-constraint mode per axis: 0 spread, 1 wrap, 2 percent of the parent. */
    public int matchDefaultWidth;
    public int matchDefaultHeight;
    public int matchMinWidth;
    public int matchMaxWidth;
    public int matchMinHeight;
    public int matchMaxHeight;
    public boolean inVirtualLayout;
    public boolean horizontalSolvingPass;
    public boolean verticalSolvingPass;
    public boolean horizontalResolved;
    public boolean verticalResolved;
    public boolean measureRequested = true;
    public boolean hasBaseline;
    public int baselineDistance;
    public int positionX;
    public int positionY;
    public int rawWidth;
    public int rawHeight;

    /** The width; a gone widget has none. */
    public int getWidth() {
        // A gone widget reports 0 but keeps rawWidth, so becoming visible again brings the old
        // width back.
        return visibility == 8 ? 0 : rawWidth;
    }

    /** The height; a gone widget has none. */
    public int getHeight() {
        return visibility == 8 ? 0 : rawHeight;
    }

    public boolean isHorizontalResolved() {
        return horizontalResolved;
    }

    public boolean isVerticalResolved() {
        return verticalResolved;
    }

    /** Whether the widget still waits to be measured (gone widgets never do). */
    public boolean isMeasureRequested() {
        // A widget that is gone is never measured, whatever measureRequested says.
        return measureRequested && visibility != 8;
    }

    /** The anchor of a kind: 2 left, 3 top, 4 right, 5 bottom, 6 baseline. */
    public WidgetAnchor getAnchor(int type) {
        switch (type) {
            case 2:
                return leftAnchor;
            case 3:
                return topAnchor;
            case 4:
                return rightAnchor;
            case 5:
                return bottomAnchor;
            case 6:
                return baselineAnchor;
            default:
                // Only kinds 2 to 6 exist; any other number throws.
                throw new IllegalArgumentException("anchor " + type);
        }
    }

    /** Whether fewer than two anchors of the axis (0 horizontal, 1 vertical) are connected. */
    public boolean hasDanglingDimension(int orientation) {
        if (orientation == 0) {
            // Horizontally both left and right must be connected.
            return (leftAnchor.target != null ? 1 : 0) + (rightAnchor.target != null ? 1 : 0) < 2;
        }
        // Vertically the baseline counts as one of three, so top plus baseline also counts as two.
        return (topAnchor.target != null ? 1 : 0) + (bottomAnchor.target != null ? 1 : 0)
                + (baselineAnchor.target != null ? 1 : 0) < 2;
    }

    /** Whether both targets of the axis are resolved with at least size between them. */
    public boolean hasResolvedTargets(int orientation, int size) {
        WidgetAnchor start = orientation == 0 ? leftAnchor : topAnchor;
        WidgetAnchor end = orientation == 0 ? rightAnchor : bottomAnchor;
        if (start.target != null && start.target.hasFinalValue && end.target != null && end.target.hasFinalValue) {
            // Space left = (end target − end margin) − (start target + start margin). For example,
            // targets 0 and 100 with margins of 8 leave 84.
            return (end.target.getFinalValue() - end.getMargin()) - (start.target.getFinalValue() + start.getMargin()) >= size;
        }
        // An unconnected or unresolved target always gives false.
        return false;
    }

    /** Whether the widget and a neighbour point at each other horizontally (a chain). */
    public boolean isInHorizontalChain() {
        // A mutual link, where the target's own target is this anchor, is what marks a chain.
        return (leftAnchor.target != null && leftAnchor.target.target == leftAnchor)
                || (rightAnchor.target != null && rightAnchor.target.target == rightAnchor);
    }

    /** Whether the widget and a neighbour point at each other vertically (a chain). */
    public boolean isInVerticalChain() {
        return (topAnchor.target != null && topAnchor.target.target == topAnchor)
                || (bottomAnchor.target != null && bottomAnchor.target.target == bottomAnchor);
    }

    /** Resolves the horizontal position to left..right. */
    public void setFinalHorizontal(int left, int right) {
        leftAnchor.setFinalValue(left);
        rightAnchor.setFinalValue(right);
        positionX = left;
        // right must not be less than left, or the width goes negative.
        rawWidth = right - left;
        horizontalResolved = true;
    }

    /** Resolves the vertical position to top..bottom, and the baseline with it. */
    public void setFinalVertical(int top, int bottom) {
        topAnchor.setFinalValue(top);
        bottomAnchor.setFinalValue(bottom);
        positionY = top;
        rawHeight = bottom - top;
        if (hasBaseline) {
            // The baseline follows the top, for example top 40 with distance 12 gives 52.
            baselineAnchor.setFinalValue(top + baselineDistance);
        }
        verticalResolved = true;
    }
}
