package app.ui;

import android.database.sqlite.SQLiteDatabase;

/**
 * The registry's tables: records, and entries that point at a record's row. Makes them on first
 * use; registry writes an entry.
 */
public class RegistryHolder {
    public final DbConnection connection;
    public final EntityAdapter registry;

    public RegistryHolder(DbConnection connection) {
        this.connection = connection;
        SQLiteDatabase db = connection.getDatabase();
        // IF NOT EXISTS lets every construction run this, and an existing table keeps its old
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS RegistryRecord (row_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id TEXT NOT NULL UNIQUE, title TEXT, subtitle TEXT)");
        // record_row_id holds a RegistryRecord row_id; the table itself does not check that the
        // row exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS RegistryEntry (key TEXT PRIMARY KEY NOT NULL, record_row_id INTEGER NOT NULL)");
        // Writing an entry whose key already exists replaces its row id.
        this.registry = new EntityAdapter("INSERT OR REPLACE INTO RegistryEntry (key, record_row_id) VALUES (?, ?)",
                (statement, entity) -> {
                    RegistryEntry entry = (RegistryEntry) entity;
                    statement.bindString(1, entry.key);
                    statement.bindLong(2, entry.rowId);
                });
    }
}
