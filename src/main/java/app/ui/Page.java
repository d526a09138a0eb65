package app.ui;

/**
 * One row of the App table: a launcher activity of a user (by serial number), its label, flags
 * (1 disabled, 2 on external storage, 4 hidden, 8 preinstalled, 0x100 and 0x200 expiring) and
 * the time the row was last updated.
 */
public class Page extends PageInfo {
    public final String packageName;
    public final String className;
    public final long userSerial;
    public final String label;
    public final long updatedAt;

    /**
     * index and flags go to PageInfo; flags combine the bits above, so 5 means disabled and
     * hidden, and 12 means hidden and preinstalled.
     */
    public Page(int index, String packageName, String className, long userSerial, String label, int flags, long updatedAt) {
        super(index, flags);
        this.packageName = packageName;
        this.className = className;
        this.userSerial = userSerial;
        this.label = label;
        this.updatedAt = updatedAt;
    }
}
