package app.ui;

/**
 * One panel of a window (such as the options menu): its feature id, its menu and whether it is
 * open.
 */
public final class PanelState {
    public final int featureId;
    public MenuContainer menu;
    /**
     * Starts false; menu may be swapped later, featureId may not.
     */
    public boolean isOpen;

    public PanelState(int featureId, MenuContainer menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
