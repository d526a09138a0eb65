/*
 * Stores and looks up StoredValue objects by string key.
 */
package app.ui;

public interface KeyValueStore {
    void put(String key, StoredValue value);

    StoredValue get(String key);
}
