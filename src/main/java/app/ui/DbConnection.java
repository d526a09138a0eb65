package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A database as the DAOs reach it: hands out connections on the helper's writable database.
 */
public class DbConnection {
    public final SQLiteOpenHelper helper;

    public DbConnection(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Each call returns a new wrapper over the same writable database.
     */
    public Database2 connection() {
        return new Database2(getDatabase());
    }
}
