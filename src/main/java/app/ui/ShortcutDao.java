package app.ui;

/**
 * DAO of the Shortcut table.
 */
public class ShortcutDao extends Owner {
    public final DbConnection items;

    public ShortcutDao(DbConnection items) {
        this.items = items;
    }

    /** The shortcut row with this id, or null. */
    public ShortcutInfo2 getShortcut(int id) {
        // The cast holds because ShortcutQuery returns a ShortcutInfo2 or null.
        return (ShortcutInfo2) DbQuery.query(items, true, false, new ShortcutQuery(id));
    }
}
