package app.ui;

/**
 * Stores values by key.
 */
public interface ValueStore {
    /**
     * Stores value under key; the value is untyped.
     */
    void put(String key, Object value);
}
