package app.ui;

/**
 * Told by a menu presenter when a menu closes after a selection and when a submenu opens.
 */
public interface MenuPresenterCallback {
    /**
     * A menu was closed; allClosing is true when the whole menu tree closes.
     */
    void selectItem(MenuContainer menu, boolean allClosing);

    /**
     * A submenu is about to open; returns whether the callback handled it.
     */
    boolean dispatchMenuItem(MenuContainer menu);
}
