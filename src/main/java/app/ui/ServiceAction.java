package app.ui;

/**
 * A stored row: its key and its value.
 */
public class ServiceAction {
    /**
     * Both fields are final, so a row never changes after it is built.
     */
    public final String key;
    public final String value;

    public ServiceAction(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
