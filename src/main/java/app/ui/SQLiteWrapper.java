package app.ui;

import android.database.sqlite.SQLiteDatabase;

/**
 * An open SQLite database that compiles statements for the app's DAO code.
 */
public class SQLiteWrapper {
    public final SQLiteDatabase database;

    public SQLiteWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Compiles one SQL statement; values go in through the statement's bind calls, never into the
     * SQL text.
     */
    public RowCursor prepare(String sql) {
        // The caller owns the returned cursor and must close it to free the statement.
        return new RowCursor(database.compileStatement(sql));
    }
}
