package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu backed by a list of items.
 */
public final class MenuImpl implements Menu {
    public final ArrayList<MenuItemData> items = new ArrayList<>();

    public MenuImpl(List<MenuItemData> items) {
        // The given list is copied, so later changes to it do not show here.
        this.items.addAll(items);
    }

    /**
     * The item at index; a missing item throws when required, and is an empty item otherwise.
     */
    public MenuItemData getItem(int index, boolean required) {
        // Negative and too-large indexes both count as missing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        if (required) {
            throw new IndexOutOfBoundsException("No menu item " + index);
        }
        // The empty item has an empty title and no action, so choosing it does nothing.
        return new MenuItemData("", null, null);
    }
}
