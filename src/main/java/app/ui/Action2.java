package app.ui;

/**
 * A stored row: its key and its value.
 */
public class Action2 {
    /**
     * Either field may be null, because nothing here checks them.
     */
    public final String key;
    public final String value;

    public Action2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
