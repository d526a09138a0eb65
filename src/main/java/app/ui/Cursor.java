package app.ui;

/**
 * A statement's rows, read one row at a time: step() moves to the next row and says whether there
 * was one.
 */
public class Cursor {
    public final android.database.Cursor rows;

    public Cursor(android.database.Cursor rows) {
        this.rows = rows;
    }

    /**
     * The rows start before the first one, so step must return true before getLong reads a row.
     */
    public boolean step() {
        return rows.moveToNext();
    }

    public long getLong(int column) {
        return rows.getLong(column);
    }

    public void close() {
        rows.close();
    }
}
