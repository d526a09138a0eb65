package app.ui;

/**
 * An action on list items with the checks it waits for: applying it hands the item and the
 * flag to the target.
 */
public class ItemActions {
    public final ItemChecker checker;
    public final Object checkContext;

    public ItemActions(ItemChecker checker, Object checkContext) {
        this.checker = checker;
        this.checkContext = checkContext;
    }

    public void applyToItem(ListItem item, boolean flag, ItemTarget target) {
        // The checker is not consulted here; the target gets the item and flag directly.
        target.accept(item, flag);
    }
}
