/*
 * Immutable pair of a long timestamp and an EntryValue, both set once.
 */
package app.ui;

public final class TimedEntry {
    public final long timestamp;
    public final EntryValue value;

    public TimedEntry(long timestamp, EntryValue value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
