package app.ui;

/**
 * The layout direction the app currently draws in.
 */
public final class Layout {
    /**
     * True when the layout runs right to left.
     */
    public static boolean isRtl;

    /**
     * Not instantiable. isRtl is a plain static field, not volatile.
     */
    private Layout() {
    }
}
