package app.ui;

/**
 * A registry entry that points at a record's row.
 */
public final class RegistryEntry {
    public final String key;
    /**
     * The row_id of a RegistryRecord; it is 0 until set.
     */
    public long rowId;

    public RegistryEntry(String key) {
        this.key = key;
    }
}
