package app.ui;

import android.database.sqlite.SQLiteDatabase;

/**
 * A connection that DAO tasks run their statements on.
 */
public class Database2 {
    public final SQLiteDatabase db;

    public Database2(SQLiteDatabase db) {
        this.db = db;
    }

    /** Prepares a statement; values for its ? placeholders are bound on the returned cursor. */
    public Cursor2 rawQuery(String sql) {
        return new Cursor2(db, sql);
    }

    /**
     * Same as rawQuery: both build a Cursor2 on this connection's database.
     */
    public Cursor2 compile(String sql) {
        return new Cursor2(db, sql);
    }
}
