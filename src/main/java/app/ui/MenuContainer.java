/*
 * Implements the platform Menu interface over one list of MenuItemImpl kept sorted by order, with
 * items of equal order staying in the order they were added. Group calls walk that list and change
 * every item with the group id, and findItem also searches each item's submenu. Keyboard shortcuts
 * are matched against the alphabetic or the numeric shortcut of each item depending on qwertyMode.
 * performShortcut and performIdentifierAction run the found item through MenuItemImpl.invoke, then
 * close the menu when the flags ask for it; close sets the closed flag and passes the menu to the
 * callback.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of MenuItemImpl items kept by their order; closing it tells its presenter callback.
 */
public class MenuContainer implements android.view.Menu {
    public final Context context;
    /**
     * Sorted by order ascending; MenuItemImpl.setChecked also walks this list to uncheck group
     * members.
     */
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    /**
     * Told when the menu closes.
     */
    public MenuPresenterCallback callback;
    /**
     * Picks which shortcut findShortcut compares: alphabetic when true, numeric when false.
     */
    public boolean qwertyMode;
    public boolean closed;

    public MenuContainer(Context context) {
        this.context = context;
    }

    /**
     * The menu at the top of this menu's tree; a plain menu is its own root.
     */
    public MenuContainer getRootMenu() {
        return this;
    }

    /**
     * Closes the menu; allMenusAreClosing says whether the whole tree closes with it.
     */
    public void close(boolean allMenusAreClosing) {
        closed = true;
        if (callback != null) {
            callback.selectItem(this, allMenusAreClosing);
        }
    }

    @Override
    public void close() {
        close(true);
    }

    /**
     * Walks back from the end past every item with a larger order, so the new item lands after all
     * items of equal order. Example: orders 0, 2, 5 and a new order 2 stop at index 2, giving 0,
     * 2, 2, 5.
     */
    private MenuItemImpl addItem(int groupId, int itemId, int order, CharSequence title) {
        MenuItemImpl item = new MenuItemImpl(this, groupId, itemId, order, title);
        int at = items.size();
        while (at > 0 && items.get(at - 1).order > order) {
            at--;
        }
        items.add(at, item);
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return addItem(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addItem(0, 0, 0, context.getText(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addItem(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addItem(groupId, itemId, order, context.getText(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(0, 0, 0, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(0, 0, 0, context.getText(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuItemImpl item = addItem(groupId, itemId, order, title);
        // The new item owns the submenu, which findItem later searches through item.subMenu.
        SubMenuContainer subMenu = new SubMenuContainer(context, this, item);
        item.subMenu = subMenu;
        return subMenu;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, context.getText(titleRes));
    }

    /**
     * Adds an item for each activity that can handle the intent (or one of the specifics).
     */
    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
                                Intent intent, int flags, MenuItem[] outSpecificItems) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivityOptions(caller, specifics, intent, 0);
        // A null result counts as zero items, yet the group is still cleared below unless
        // appending.
        int count = found != null ? found.size() : 0;
        // Without FLAG_APPEND_TO_GROUP the group's old items are replaced by the found ones.
        if ((flags & FLAG_APPEND_TO_GROUP) == 0) {
            removeGroup(groupId);
        }
        for (int i = 0; i < count; i++) {
            ResolveInfo info = found.get(i);
            // A match from one of the specifics gets a copy of that specific intent, a match from
            // the general intent gets a copy of it; either way the component is pinned to the
            // activity found.
            Intent target = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
            target.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName,
                    info.activityInfo.name));
            MenuItem item = add(groupId, itemId, order, info.loadLabel(pm)).setIcon(info.loadIcon(pm)).setIntent(target);
            // outSpecificItems is filled only at the indices of specifics that produced a match.
            if (outSpecificItems != null && info.specificIndex >= 0) {
                outSpecificItems[info.specificIndex] = item;
            }
        }
        // The number of activities found, which equals the number of items added.
        return count;
    }

    @Override
    public void removeItem(int id) {
        for (int i = 0; i < items.size(); i++) {
            // Only the first item with the id is removed, and submenus are not searched.
            if (items.get(i).itemId == id) {
                items.remove(i);
                return;
            }
        }
    }

    @Override
    public void removeGroup(int groupId) {
        items.removeIf(item -> item.groupId == groupId);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuItemImpl item : items) {
            if (item.groupId == group) {
                // exclusive is set before setCheckable so the flag is in place for later
                // setChecked calls.
                item.exclusive = exclusive;
                item.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItemImpl item : items) {
            if (item.groupId == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItemImpl item : items) {
            if (item.groupId == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuItemImpl item : items) {
            if (item.visible) {
                return true;
            }
        }
        return false;
    }

    /**
     * The item with the id, looked for in submenus too.
     */
    @Override
    public MenuItem findItem(int id) {
        // Depth-first: an item's own id wins over a match inside its submenu, and earlier items
        // win over later ones.
        for (MenuItemImpl item : items) {
            if (item.itemId == id) {
                return item;
            }
            if (item.subMenu != null) {
                MenuItem found = item.subMenu.findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        // An index outside 0 to size minus 1 throws from the ArrayList.
        return items.get(index);
    }

    private MenuItemImpl findShortcut(int keyCode, KeyEvent event) {
        // Both the typed character and the key's printed label are lowercased, matching the
        // lowercase alphabetic shortcuts that MenuItemImpl stores.
        char typed = Character.toLowerCase((char) event.getUnicodeChar());
        char label = Character.toLowerCase(event.getDisplayLabel());
        for (MenuItemImpl item : items) {
            char shortcut = qwertyMode ? item.alphabeticShortcut : item.numericShortcut;
            // A zero shortcut means none is set; disabled items never match.
            if (shortcut == 0 || !item.enabled) {
                continue;
            }
            // In qwerty mode a backspace shortcut also matches the delete key code.
            if (shortcut == typed || shortcut == label
                    || (qwertyMode && shortcut == '\b' && keyCode == KeyEvent.KEYCODE_DEL)) {
                // The first matching item in list order wins.
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        MenuItemImpl item = findShortcut(keyCode, event);
        boolean handled = item != null && item.invoke();
        // The menu closes under FLAG_ALWAYS_PERFORM_CLOSE whether or not an item was found or
        // handled it.
        if ((flags & FLAG_ALWAYS_PERFORM_CLOSE) != 0) {
            close(true);
        }
        return handled;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return findShortcut(keyCode, event) != null;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        // Items found in a submenu are invoked too; a MenuItem that is not a MenuItemImpl counts
        // as not handled.
        boolean handled = item instanceof MenuItemImpl && ((MenuItemImpl) item).invoke();
        if ((flags & FLAG_ALWAYS_PERFORM_CLOSE) != 0) {
            close(true);
        }
        return handled;
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        this.qwertyMode = isQwerty;
    }
}
