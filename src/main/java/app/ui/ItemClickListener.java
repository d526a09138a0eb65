package app.ui;

import android.view.View;

/**
 * Told when a list item is clicked.
 */
public interface ItemClickListener {
    /**
     * view is the clicked row's view, given alongside the item.
     */
    void onItemClick(BaseItem item, View view);
}
