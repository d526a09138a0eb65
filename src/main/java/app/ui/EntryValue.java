package app.ui;

/**
 * A value kept in a timed entry.
 */
public interface EntryValue {
}
