package app.ui;

/**
 * Presents a menu and passes its close and submenu events on to a callback.
 */
public class MenuPresenterBase {
    public final MenuContainer menu;
    /**
     * Not final, and null until setCallback runs.
     */
    public MenuPresenterCallback callback;

    public MenuPresenterBase(MenuContainer menu) {
        this.menu = menu;
    }

    public void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }
}
