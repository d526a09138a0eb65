package app.ui;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled SQL statement that can be bound and run again.
 */
public final class CompiledStatement {
    public final SQLiteStatement statement;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * SQLite bind indexes start at 1. A bound value stays in place until it is rebound.
     */
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Runs the UPDATE or DELETE and returns how many rows it changed.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
