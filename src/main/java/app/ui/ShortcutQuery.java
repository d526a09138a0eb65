/*
 * Runs as a TaskFunction against a Database2. It prepares a select on the Shortcut table, binds
 * the id, reads at most the first row into a ShortcutInfo2 and closes the cursor on every path.
 * Columns are looked up by name rather than position. Nullable text, blob and custom icon columns
 * become null instead of empty or zero values.
 */
package app.ui;

/**
 * Reads the Shortcut row with one id, the id bound as a parameter; null when there is none.
 */
public final class ShortcutQuery implements TaskFunction {
    public final int id;

    public ShortcutQuery(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Database2; any other object fails this cast before a cursor
        // exists.
        Cursor2 cursor = ((Database2) obj).rawQuery("SELECT * FROM Shortcut WHERE id = ?");
        try {
            // Parameter indexes start at 1, matching the single placeholder.
            cursor.bindLong(1, id);
            // Only the first matching row is read. If there is none, null is returned and the
            // finally block still closes the cursor.
            if (!cursor.moveToNext()) {
                return null;
            }
            ShortcutInfo2 item = new ShortcutInfo2(
                    (int) cursor.getLong(col(cursor, "id")),
                    cursor.getString(col(cursor, "package_name")),
                    text(cursor, "class_name"),
                    cursor.getLong(col(cursor, "user")),
                    cursor.getString(col(cursor, "shortcut_id")),
                    cursor.getString(col(cursor, "launch_intents")),
                    cursor.getString(col(cursor, "categories")),
                    cursor.getString(col(cursor, "label")),
                    text(cursor, "original_label"),
                    ComponentCategoryParser.parse(cursor.getString(col(cursor, "normalized_label"))),
                    cursor.getString(col(cursor, "section_label")),
                    (int) cursor.getLong(col(cursor, "flags")),
                    blob(cursor, "original_icon"),
                    cursor.getLong(col(cursor, "time_stamp")),
                    (int) cursor.getLong(col(cursor, "type")),
                    (int) cursor.getLong(col(cursor, "fallback_app_id")),
                    (int) cursor.getLong(col(cursor, "app_id")),
                    (int) cursor.getLong(col(cursor, "usage")),
                    text(cursor, "icon_res"),
                    text(cursor, "long_label"),
                    (int) cursor.getLong(col(cursor, "rank")),
                    cursor.isNull(col(cursor, "custom_icon_id")) ? null : cursor.getLong(col(cursor, "custom_icon_id")));
            // These four columns are assigned after construction because the constructor takes no
            // parameters for them.
            item.icon = blob(cursor, "icon");
            item.iconNotBadged = blob(cursor, "icon_not_badged");
            // Colour columns are read as long and narrowed to int, and getColor later treats 0 as
            // no colour.
            item.originalIconColor = (int) cursor.getLong(col(cursor, "original_icon_color"));
            item.iconColor = (int) cursor.getLong(col(cursor, "icon_color"));
            return item;
        } finally {
            cursor.close();
        }
    }

    private static int col(Cursor2 cursor, String name) {
        return CursorColumns.getColumnIndex(cursor, name);
    }

    private static String text(Cursor2 cursor, String name) {
        // Checks for SQL NULL first, so a missing value becomes null rather than whatever
        // getString would return.
        int index = col(cursor, name);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static byte[] blob(Cursor2 cursor, String name) {
        int index = col(cursor, name);
        return cursor.isNull(index) ? null : cursor.getBlob(index);
    }
}
