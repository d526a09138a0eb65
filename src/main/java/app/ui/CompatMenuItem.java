package app.ui;

import android.view.MenuItem;

/**
 * A menu item of the app's own menus, which platform callers see through a MenuItemWrapper.
 */
public interface CompatMenuItem extends MenuItem {
}
