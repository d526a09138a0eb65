package app.ui;

/**
 * A stored row: its key and its value.
 */
public class ListenerRecord {
    public final String key;
    public final String value;

    public ListenerRecord(String key, String value) {
        this.key = key;
        // Both fields are final, so a changed value needs a new record.
        this.value = value;
    }
}
