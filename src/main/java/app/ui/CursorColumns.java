package app.ui;

/**
 * Base of the helper classes that read database cursors; BaseModule builds on it.
 */
public abstract class CursorColumns {
    protected CursorColumns() {
    }

    /** The index of the named column of the statement's result; throws when there is none. */
    public static int getColumnIndex(Cursor2 cursor, String name) {
        // This runs the statement if needed. The -1 returned for a missing column or a non-query
        // becomes an exception.
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }

    /** Returns value; a null value throws NullPointerException. */
    public static Object checkNotNull(Object value) {
        // Fails at the call rather than at a later use of the null value.
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
