package app.ui;

/**
 * Configuration values by key (for example those the backend sends).
 */
public interface ConfigSource {
    /** The text value of key, or null when it has none. */
    String stringValue(String key);
}
