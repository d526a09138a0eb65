/*
 * Holds the state of one entry of a MenuContainer and implements the platform MenuItem calls as
 * plain field setters and getters that return the item for chaining. Resource-id setters resolve
 * text, drawables and layouts through the owning menu's context. The item reaches back into its
 * menu in two places: setChecked clears the other exclusive items of its group in menu.items, and
 * invoke starts its intent with menu.context. Its lowercase alphabetic shortcut and its enabled
 * flag are what MenuContainer's shortcut search compares.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * An item of a MenuContainer: title, icon, intent, shortcuts, state flags, an optional submenu
 * and action view; invoking it runs its click listener, else starts its intent.
 */
public final class MenuItemImpl implements CompatMenuItem {
    public final MenuContainer menu;
    public final int groupId;
    public final int itemId;
    /**
     * Final because MenuContainer places the item by it once, at insertion.
     */
    public final int order;
    public CharSequence title;
    public CharSequence titleCondensed;
    public Drawable icon;
    public Intent intent;
    public char numericShortcut;
    /**
     * Always stored lowercase by both setters, since MenuContainer lowercases the key it compares.
     */
    public char alphabeticShortcut;
    public boolean checkable;
    /**
     * Set through MenuContainer.setGroupCheckable; setChecked only clears siblings when this is
     * true.
     */
    public boolean exclusive;
    public boolean checked;
    public boolean visible = true;
    public boolean enabled = true;
    public SubMenuContainer subMenu;
    public MenuItem.OnMenuItemClickListener clickListener;
    public MenuItem.OnActionExpandListener expandListener;
    public int showAsAction;
    public View actionView;
    public ActionProvider actionProvider;
    /**
     * Flipped only by expandActionView and collapseActionView, and only when their listener
     * allows.
     */
    public boolean actionViewExpanded;

    public MenuItemImpl(MenuContainer menu, int groupId, int itemId, int order, CharSequence title) {
        this.menu = menu;
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;
    }

    /**
     * Runs the item: its click listener first, then its intent; returns whether anything ran.
     */
    public boolean invoke() {
        // A listener that returns false lets the intent and then the action provider still run.
        if (clickListener != null && clickListener.onMenuItemClick(this)) {
            return true;
        }
        if (intent != null) {
            // A missing target activity yields false, and the action provider is then not tried.
            try {
                menu.context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return actionProvider != null && actionProvider.onPerformDefaultAction();
    }

    @Override
    public int getItemId() {
        return itemId;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        return setTitle(menu.context.getText(title));
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        this.titleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed one is set.
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        // Resource id 0 clears the icon instead of looking up a drawable.
        return setIcon(iconRes == 0 ? null : menu.context.getDrawable(iconRes));
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        this.numericShortcut = numericChar;
        // Example: 'Q' is stored as 'q', which matches the lowercased key in
        // MenuContainer.findShortcut; the numeric shortcut is kept as given.
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        this.numericShortcut = numericChar;
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    @Override
    public boolean isCheckable() {
        return checkable;
    }

    /**
     * Checks the item; in an exclusive group the other items of the group are unchecked.
     */
    @Override
    public MenuItem setChecked(boolean checked) {
        // Only checking an exclusive item affects others; unchecking leaves the rest of the group
        // as it is.
        if (checked && exclusive) {
            for (MenuItemImpl other : menu.items) {
                // Siblings must share the group id and also be exclusive; items added to the group
                // after setGroupCheckable are not exclusive and keep their state.
                if (other != this && other.groupId == groupId && other.exclusive) {
                    other.checked = false;
                }
            }
        }
        this.checked = checked;
        return this;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean hasSubMenu() {
        return subMenu != null;
    }

    @Override
    public SubMenu getSubMenu() {
        return subMenu;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        // No context-menu info is kept, so this always returns null.
        return null;
    }

    @Override
    public void setShowAsAction(int actionEnum) {
        this.showAsAction = actionEnum;
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        // Same as setShowAsAction, returning the item for chaining.
        setShowAsAction(actionEnum);
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        this.actionView = view;
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        // Inflated with no parent view, using the owning menu's context.
        return setActionView(View.inflate(menu.context, resId, null));
    }

    @Override
    public View getActionView() {
        return actionView;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider provider) {
        this.actionProvider = provider;
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return actionProvider;
    }

    @Override
    public boolean expandActionView() {
        // No action view, or one already expanded, means nothing to do.
        if (actionView == null || actionViewExpanded) {
            return false;
        }
        // A listener returning false vetoes the expand and the flag stays unchanged.
        if (expandListener != null && !expandListener.onMenuItemActionExpand(this)) {
            return false;
        }
        actionViewExpanded = true;
        return true;
    }

    @Override
    public boolean collapseActionView() {
        if (!actionViewExpanded) {
            return false;
        }
        // Likewise the collapse listener can veto, leaving the view expanded.
        if (expandListener != null && !expandListener.onMenuItemActionCollapse(this)) {
            return false;
        }
        actionViewExpanded = false;
        return true;
    }

    @Override
    public boolean isActionViewExpanded() {
        return actionViewExpanded;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        this.expandListener = listener;
        return this;
    }
}
