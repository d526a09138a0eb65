package app.ui;

/**
 * Keeps the app settings.
 */
public class SettingsStore {
    /**
     * A concurrent map, so null keys or values throw.
     */
    public final java.util.concurrent.ConcurrentHashMap<String, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

    /** The stored number for key, or null when it is unset. */
    public Long getLong(String key) {
        Object value = values.get(key);
        // Any stored Number converts to long; a value that is not a number also reads as null.
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }
}
