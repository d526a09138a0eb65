package app.ui;

/**
 * An item with a text key.
 */
public class KeyedItem implements Keyed {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }

    /**
     * Returns the key field as stored.
     */
    public String getKey() {
        return key;
    }
}
