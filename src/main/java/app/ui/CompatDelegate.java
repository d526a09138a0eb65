package app.ui;

import android.view.Window;

/**
 * The menu side of an activity's window: its panels, whether it has an action bar, and whether
 * it has been destroyed; tells the window callback when panels close.
 */
public final class CompatDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /**
     * Tells the window callback the panel closed; a closed panel is not reported, and nothing is
     * reported once destroyed. A null menu stands for the panel's own menu.
     */
    public void callOnPanelClosed(int featureId, PanelState panel, MenuContainer menu) {
        // The menu is taken from the panel before the open check, so a null menu can still be
        // reported for an open panel.
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = window.getCallback();
        // With neither a menu given nor a panel to take one from, nothing is reported.
        if (!destroyed && callback != null && menu != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /**
     * Closes the panel; with doCallback the window callback hears of it first.
     */
    public void closePanel(PanelState panel, boolean doCallback) {
        // The callback must run before isOpen is cleared, because callOnPanelClosed ignores a
        // closed panel. panel must not be null.
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
