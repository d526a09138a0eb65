package app.ui;

/**
 * An item's id with its kind, given id first.
 */
public class ItemId extends LauncherApp {
    public ItemId(int id, int kind) {
        // Arguments are swapped: the superclass takes kind first, then id.
        super(kind, id);
    }
}
