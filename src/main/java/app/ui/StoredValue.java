package app.ui;

/**
 * A value kept in a key-value store.
 */
public interface StoredValue {
}
