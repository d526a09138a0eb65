/*
 * A submenu that keeps its own header (title, icon or custom view) while handing icon changes to
 * the parent menu item that opens it and root lookup to the parent menu. The resource-id setters
 * resolve through the context and then reuse the direct setters, so each header field is stored in
 * one place.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A submenu: a menu opened from an item of its parent menu, with an optional header.
 */
public final class SubMenuContainer extends MenuContainer implements SubMenu {
    public final MenuContainer parentMenu;
    public final MenuItemImpl item;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;

    public SubMenuContainer(Context context, MenuContainer parentMenu, MenuItemImpl item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuContainer getRootMenu() {
        // Asks the parent, so nested submenus at every level resolve to the same root as their
        // parent.
        return parentMenu.getRootMenu();
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        return setHeaderTitle(context.getText(titleRes));
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        this.headerTitle = title;
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        return setHeaderIcon(context.getDrawable(iconRes));
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        this.headerIcon = icon;
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        this.headerView = view;
        return this;
    }

    @Override
    public void clearHeader() {
        headerTitle = null;
        headerIcon = null;
        headerView = null;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        // The submenu's icon lives on the item that opens it, not in this menu's header.
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        return item;
    }
}
