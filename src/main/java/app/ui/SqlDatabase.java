package app.ui;

import android.database.sqlite.SQLiteDatabase;

/**
 * The app's handle on one SQLite database; its statements come back as a Cursor to step through.
 */
public class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Prepares the statement; it runs when the returned Cursor is first stepped.
     */
    public Cursor rawQuery(String sql) {
        // Each call wraps a new platform cursor, which the caller must close.
        return new Cursor(db.rawQuery(sql, null));
    }
}
