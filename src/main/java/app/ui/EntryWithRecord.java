package app.ui;

/**
 * A registry entry with the record it points at.
 */
public final class EntryWithRecord {
    public final RegistryEntry entry;
    public final Record record;

    public EntryWithRecord(RegistryEntry entry, Record record) {
        // Both are kept as given. Neither is checked for null.
        this.entry = entry;
        this.record = record;
    }
}
