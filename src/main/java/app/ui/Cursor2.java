package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A prepared statement in the way Room's generated DAO code reads it: values are bound to the
 * ? placeholders by 1-based index, the first step runs it, and each step moves to the next row.
 * Statements other than queries run on the first step and yield no rows.
 */
public class Cursor2 {
    public final SQLiteDatabase db;
    public final String sql;
    /**
     * Keys are 1-based placeholder indexes; binding the same index again replaces the earlier
     * value.
     */
    private final Map<Integer, Object> args = new HashMap<>();
    private Cursor cursor;
    /**
     * The statement runs at most once, so binds made after the first step have no effect.
     */
    private boolean executed;

    public Cursor2(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public void bindLong(int index, long value) {
        args.put(index, value);
    }

    public void bindString(int index, String value) {
        args.put(index, value);
    }

    /** Binds text with the value first, as the font metadata query writes it. */
    public void bindString(String value, int index) {
        // Same effect as bindString(index, value); only the parameter order differs.
        args.put(index, value);
    }

    public void bindDouble(int index, double value) {
        args.put(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        args.put(index, value);
    }

    public void bindNull(int index) {
        args.put(index, null);
    }

    private boolean isQuery() {
        // Only the leading keyword decides. ROOT locale keeps the upper-casing locale-independent,
        // so a padded "select" still counts as a query.
        String head = sql.trim().toUpperCase(Locale.ROOT);
        return head.startsWith("SELECT") || head.startsWith("WITH") || head.startsWith("PRAGMA");
    }

    private Object[] argArray() {
        // The array length is the highest bound index. For example, binds at 1 and 3 give [v1,
        // null, v3], and the gap binds as NULL. No binds give an empty array.
        int count = 0;
        for (Integer index : args.keySet()) {
            count = Math.max(count, index);
        }
        Object[] values = new Object[count];
        for (Map.Entry<Integer, Object> entry : args.entrySet()) {
            values[entry.getKey() - 1] = entry.getValue();
        }
        return values;
    }

    private void execute() {
        if (executed) {
            return;
        }
        // Set before running, so a statement that throws is not retried; later steps return false.
        executed = true;
        Object[] values = argArray();
        if (!isQuery()) {
            // Non-queries leave cursor null, so every later step returns false and getColumnIndex
            // returns -1.
            db.execSQL(sql, values);
            return;
        }
        // Binding through the cursor factory keeps Long, Double and byte[] types. rawQuery's
        // String[] arguments would bind everything as text.
        cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value == null) {
                    // SQLite positions are 1-based, so array slot i binds to i + 1.
                    query.bindNull(i + 1);
                } else if (value instanceof Long) {
                    query.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    query.bindDouble(i + 1, (Double) value);
                } else if (value instanceof byte[]) {
                    query.bindBlob(i + 1, (byte[]) value);
                } else {
                    // Any other type, such as String, binds as its toString text.
                    query.bindString(i + 1, value.toString());
                }
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    /** Runs the statement if it has not run yet and moves to the next row. */
    public boolean moveToNext() {
        execute();
        return cursor != null && cursor.moveToNext();
    }

    public boolean step() {
        return moveToNext();
    }

    public boolean moveToFirst() {
        execute();
        // Unlike moveToNext, this can rewind to the first row after stepping.
        return cursor != null && cursor.moveToFirst();
    }

    public int getColumnIndex(String name) {
        execute();
        return cursor != null ? cursor.getColumnIndex(name) : -1;
    }

    public long getLong(int index) {
        // Getters never run the statement; reading before any step throws NullPointerException
        // because cursor is still null.
        return cursor.getLong(index);
    }

    public String getString(int index) {
        return cursor.getString(index);
    }

    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    public void close() {
        // Closing before the first step, or after a non-query, does nothing.
        if (cursor != null) {
            cursor.close();
        }
    }
}
