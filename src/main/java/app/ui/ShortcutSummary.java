package app.ui;

/**
 * The columns of a deep shortcut row that tell whether it changed.
 */
public class ShortcutSummary {
    public final int flags;
    public final long timeStamp;
    public final long user;
    public final String shortcutId;
    public final String packageName;

    /**
     * The values are kept exactly as given; shortcutId and packageName are not checked for null.
     */
    public ShortcutSummary(int flags, long timeStamp, long user, String shortcutId, String packageName) {
        this.flags = flags;
        this.timeStamp = timeStamp;
        this.user = user;
        this.shortcutId = shortcutId;
        this.packageName = packageName;
    }
}
