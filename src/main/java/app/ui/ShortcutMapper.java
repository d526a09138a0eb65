package app.ui;

/**
 * Turns a shortcut that the system reports into a stored shortcut row, with the user it belongs
 * to.
 */
public class ShortcutMapper {
    public final long user;

    public ShortcutMapper(long user) {
        this.user = user;
    }

    /** The row for item; bit 4 of flags (the mask of defaults) keeps the item's own type. */
    public static ShortcutRow map(ShortcutMapper mapper, ShortcutId item, int flags) {
        String id = item.getId();
        // Row id 0 and an empty package; the shortcut id fills both shortcutId and label, and
        // flags is not read.
        return new ShortcutRow(0, "", null, mapper.user, id, "", id, null, null, 0, item.type, 0, null);
    }
}
