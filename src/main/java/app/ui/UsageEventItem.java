package app.ui;

/**
 * One usage event: what happened to which app, and when.
 */
public class UsageEventItem {
    public final String label;
    /**
     * Milliseconds, taken from the usage event's timestamp.
     */
    public final long timestamp;

    public UsageEventItem(String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
    }
}
