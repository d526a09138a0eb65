package app.ui;

/**
 * A screen part showing the items of an item store; focusedIndex is the item it brings into view.
 */
public class ItemListOwner {
    public final ItemStoreImpl store;
    /**
     * -1 means no item has been brought into view yet.
     */
    public int focusedIndex = -1;

    public ItemListOwner(ItemStoreImpl store) {
        this.store = store;
    }
}
