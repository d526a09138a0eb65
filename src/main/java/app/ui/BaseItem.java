package app.ui;

import android.view.View;

/**
 * A list item: its view type, its contents, and its stable id.
 */
public abstract class BaseItem {
    public final int type;
    public final StateItem stateItem;
    public final long id;
    public final Object payload;

    public BaseItem(int type, StateItem stateItem, long id, Object payload, int mask) {
        this.type = type;
        this.stateItem = stateItem;
        this.id = id;
        this.payload = payload;
    }

    /**
     * Shows the title and icon.
     */
    public void bind(ItemHolder holder) {
        // Items with no state item bind nothing, so the holder's views keep what they showed
        // before.
        if (stateItem == null) {
            return;
        }
        // Either view may be absent from the holder's layout, so each is set only if present.
        if (holder.titleView != null) {
            holder.titleView.setText(stateItem.title.text);
        }
        if (holder.iconView != null) {
            // Icon resource 0 means no icon. The view is then GONE, so it takes no space.
            if (stateItem.iconRes != 0) {
                holder.iconView.setImageResource(stateItem.iconRes);
                holder.iconView.setVisibility(View.VISIBLE);
            } else {
                holder.iconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tells the container that the item was clicked.
     */
    public void onClick(ItemContainer container, ItemHolder holder, View view) {
        if (container != null) {
            container.onItemClicked(this);
        }
    }

    /**
     * 0 for a plain item; other types may be activated.
     */
    public int getLayoutType() {
        return 0;
    }

    /**
     * Activates the item (e.g. from a shortcut); true if it did something.
     */
    public boolean activate(int mode) {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public int getViewType() {
        return type;
    }

    /** An item of a list level that is not bound to a state item: its view type from itemViewType. */
    public BaseItem(int[] itemViewType, boolean hasStableIds) {
        // An empty itemViewType falls back to view type 0. There is no state item, the id is 0 and
        // there is no payload.
        this(itemViewType.length > 0 ? itemViewType[0] : 0, null, 0L, null, 0);
    }
}
