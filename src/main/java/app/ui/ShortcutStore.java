/*
 * Holds three write adapters for the Shortcut table on one connection, each pairing an SQL
 * statement with a lambda that binds an entity's fields to positional parameters. updater and
 * remover take ShortcutRow entities and address the row by its id, while source takes a
 * ShortcutInfo2 and fills all twenty-five insert columns. The binders must keep their parameter
 * numbers in step with the column order written in their SQL text, since nothing checks the two
 * against each other.
 */
package app.ui;

/**
 * Keeps the launcher's shortcut rows.
 */
public class ShortcutStore {

    // The shortcut table's writes, as the shortcut refresh uses them.

    /** The database the writes run on. */
    public DbConnection connection;
    /** Updates stored shortcut rows by id. */
    public EntityAdapter updater;
    /** Deletes a stored shortcut row by id. */
    public EntityAdapter remover;
    /** Inserts or replaces a full shortcut. */
    public EntityAdapter source;

    /**
     * Leaves connection and all three adapters null; only the other constructor builds them.
     */
    public ShortcutStore() {
    }

    public ShortcutStore(DbConnection connection) {
        this.connection = connection;
        // OR ABORT is the SQLite conflict clause that stops this statement and undoes its own
        // changes on a constraint violation. The text has thirteen placeholders: the twelve SET
        // columns in order, then the id in the WHERE clause.
        this.updater = new EntityAdapter("UPDATE OR ABORT Shortcut SET package_name = ?, class_name = ?, user = ?, "
                + "shortcut_id = ?, launch_intents = ?, label = ?, normalized_label = ?, section_label = ?, flags = ?, "
                + "type = ?, usage = ?, custom_icon_id = ? WHERE id = ?", (statement, entity) -> {
                    // The entity must be a ShortcutRow; any other type fails here with a
                    // ClassCastException.
                    ShortcutRow row = (ShortcutRow) entity;
                    statement.bindString(1, row.packageName);
                    EntityAdapter.bindText(statement, 2, row.className);
                    statement.bindLong(3, row.user);
                    statement.bindString(4, row.shortcutId);
                    statement.bindString(5, row.launchIntents);
                    statement.bindString(6, row.label);
                    // The normalized_label column takes the category's value, or an empty string
                    // when category is null, so this binder never writes SQL NULL there.
                    statement.bindString(7, row.category != null ? row.category.value : "");
                    // A null section label is likewise stored as an empty string, not NULL.
                    statement.bindString(8, row.sectionLabel != null ? row.sectionLabel : "");
                    statement.bindLong(9, row.flags);
                    statement.bindLong(10, row.type);
                    statement.bindLong(11, row.usage);
                    // customIconId is a nullable Long, so null is bound as SQL NULL rather than
                    // unboxed, which would throw a NullPointerException.
                    if (row.customIconId != null) {
                        statement.bindLong(12, row.customIconId);
                    } else {
                        statement.bindNull(12);
                    }
                    // The id binds last because its placeholder is the thirteenth, after every SET
                    // column.
                    statement.bindLong(13, row.id);
                });
        // Deletion needs only the id, so this binder reads nothing else from the row.
        this.remover = new EntityAdapter("DELETE FROM Shortcut WHERE id = ?",
                (statement, entity) -> statement.bindLong(1, ((ShortcutRow) entity).id));
        // OR REPLACE makes a row that clashes on a unique constraint get deleted and this one
        // inserted in its place. Each of the twenty-five placeholders matches one listed column in
        // order; id is not among them, so the insert never sets it.
        this.source = new EntityAdapter("INSERT OR REPLACE INTO Shortcut (package_name, class_name, user, shortcut_id, "
                + "launch_intents, categories, label, original_label, normalized_label, section_label, flags, "
                + "original_icon, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank, "
                + "custom_icon_id, icon, icon_not_badged, original_icon_color, icon_color) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", (statement, entity) -> {
                    ShortcutInfo2 info = (ShortcutInfo2) entity;
                    statement.bindString(1, info.packageName);
                    EntityAdapter.bindText(statement, 2, info.className);
                    statement.bindLong(3, info.user);
                    statement.bindString(4, info.shortcutId);
                    statement.bindString(5, info.launchIntents);
                    // As with the label columns below, a null categories string is stored as an
                    // empty string.
                    statement.bindString(6, info.categories != null ? info.categories : "");
                    statement.bindString(7, info.label);
                    EntityAdapter.bindText(statement, 8, info.originalLabel);
                    statement.bindString(9, info.category != null ? info.category.value : "");
                    statement.bindString(10, info.sectionLabel != null ? info.sectionLabel : "");
                    statement.bindLong(11, info.flags);
                    // The three icon blobs are nullable and become SQL NULL when absent; the
                    // colour and number columns are bound as plain longs.
                    if (info.originalIcon != null) {
                        statement.bindBlob(12, info.originalIcon);
                    } else {
                        statement.bindNull(12);
                    }
                    statement.bindLong(13, info.timeStamp);
                    statement.bindLong(14, info.type);
                    statement.bindLong(15, info.fallbackAppId);
                    statement.bindLong(16, info.appId);
                    statement.bindLong(17, info.usage);
                    EntityAdapter.bindText(statement, 18, info.iconRes);
                    EntityAdapter.bindText(statement, 19, info.longLabel);
                    statement.bindLong(20, info.rank);
                    if (info.customIconId != null) {
                        statement.bindLong(21, info.customIconId);
                    } else {
                        statement.bindNull(21);
                    }
                    if (info.icon != null) {
                        statement.bindBlob(22, info.icon);
                    } else {
                        statement.bindNull(22);
                    }
                    if (info.iconNotBadged != null) {
                        statement.bindBlob(23, info.iconNotBadged);
                    } else {
                        statement.bindNull(23);
                    }
                    statement.bindLong(24, info.originalIconColor);
                    statement.bindLong(25, info.iconColor);
                });
    }
}
