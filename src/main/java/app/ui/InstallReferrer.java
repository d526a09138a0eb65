package app.ui;

/**
 * The install referrer details: the installing package and the install and update times.
 */
public class InstallReferrer {
    public final String installer;
    public final long installTime;
    public final long updateTime;

    public InstallReferrer(String installer, long installTime, long updateTime) {
        this.installer = installer;
        this.installTime = installTime;
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // One key=value per line; a null installer prints as "null".
        return "installer=" + installer + "\ninstallTime=" + installTime + "\nupdateTime=" + updateTime;
    }
}
