package app.ui;

import dralalio.launcher.R;

/**
 * The attribute sets that coordinator layout classes read.
 */
public final class CoordinatorStyleables {
    /**
     * A child's layout attributes: 0 gravity, 1 anchor, 2 anchor gravity, 3 behavior, 4 dodge
     * inset edges, 5 inset edge, 6 keyline.
     */
    public static final int[] LAYOUT = R.styleable.CoordinatorLayout_Layout;

    /**
     * No instances; the class holds only the static array.
     */
    private CoordinatorStyleables() {
    }
}
