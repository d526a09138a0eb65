package app.ui;

/**
 * Told when the favorites layout changes.
 */
public interface LayoutListener {
    /**
     * Carries no details; a listener must read whatever layout it needs itself.
     */
    void onLayoutChanged();
}
