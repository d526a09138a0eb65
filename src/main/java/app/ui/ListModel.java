package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home list's model: its list view, the filter in use and the default one, its adapter and
 * its current category.
 */
public final class ListModel {
    public RecyclerView recyclerView;
    public ListFilter activeFilter;
    public ListFilter defaultFilter;
    public ScrollPanel trackBounds;
    /**
     * Starts as an empty category, so it is not null until something sets it.
     */
    public ListCategoryId currentCategory = new ListCategoryId();

    /**
     * Whether the first item is fully in view (also true with no list or layout manager).
     */
    public boolean isAtTop() {
        RecyclerView.LayoutManager manager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return true;
        }
        // 0 is the first item fully shown; -1, when no item is fully visible, also counts as the
        // top.
        return ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition() <= 0;
    }

    public boolean isDefaultFilter(ListFilter filter) {
        // Compares by reference, so a separate filter with the same name is not the default.
        return filter == defaultFilter;
    }
}
