package app.ui;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled SQL statement that SQLiteWrapper prepared; it must be closed after use.
 */
public class RowCursor {
    public final SQLiteStatement statement;

    public RowCursor(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Runs the statement, for statements that return no rows (DELETE, UPDATE, ...).
     */
    public void execute() {
        // Runs the statement once with its current bindings.
        statement.execute();
    }

    public void close() {
        // Frees the compiled statement; it cannot run after this.
        statement.close();
    }
}
