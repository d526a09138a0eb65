package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of the home list with its items.
 */
public final class ListCategoryId {
    public final List items;

    public ListCategoryId(List items) {
        // The list is shared, not copied, so the caller's later changes show in items.
        this.items = items;
    }

    public ListCategoryId() {
        // Starts empty but mutable, so items can be added.
        this(new ArrayList());
    }

    public List getItems() {
        return items;
    }
}
