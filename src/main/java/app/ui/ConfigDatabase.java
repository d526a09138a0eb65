package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The stored configs: table ees_configs(app_id TEXT PRIMARY KEY, payload BLOB).
 */
public final class ConfigDatabase {
    public static final String TABLE = "ees_configs";

    public final SQLiteDatabase database;

    public ConfigDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** The stored config of appId, or null when it has none. */
    public StoredConfig findConfig(String appId) {
        // appId is bound as an argument, not pasted into the SQL. The try closes the cursor on
        // every return.
        try (Cursor cursor = database.query(TABLE, new String[] {"payload"}, "app_id = ?", new String[] {appId},
                null, null, null)) {
            // app_id is the primary key, so there is at most one row. A null payload counts as no
            // config.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return new StoredConfig(appId, cursor.getBlob(0));
        }
    }
}
