package app.ui;

/**
 * A menu item: its title, the message under it and what choosing it does.
 */
public final class MenuItemData {
    public final CharSequence title;
    public final CharSequence message;
    /**
     * May be null; MenuItemAction then does nothing when the item is chosen.
     */
    public final Function action;

    public MenuItemData(CharSequence title, CharSequence message, Function action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }
}
