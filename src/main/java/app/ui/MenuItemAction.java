package app.ui;

/**
 * The dialog button made from a menu item (kind 2): choosing it runs the item's action with the
 * dialog.
 */
public final class MenuItemAction implements ItemAction, TriFunction {
    public final MenuItemData item;
    public final int kind;

    public MenuItemAction(MenuItemData item, kotlin.coroutines.Continuation completion, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // The host is what the action receives; an item without an action does nothing.
        if (item.action != null) {
            item.action.apply(host);
        }
        return Defaults.UNIT;
    }
}
