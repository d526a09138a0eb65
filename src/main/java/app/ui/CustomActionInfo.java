package app.ui;

/**
 * A launcher action that a custom-action shortcut (launch type 3) runs, with its icon.
 */
public class CustomActionInfo {
    public final ItemIcon icon;

    public CustomActionInfo(ItemIcon icon) {
        // The icon is kept as given, with no null check.
        this.icon = icon;
    }
}
