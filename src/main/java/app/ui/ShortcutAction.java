package app.ui;

/**
 * A stored shortcut as a list item: a folder, or a link launched in a way given by launchType
 * (2: through Sesame).
 */
public class ShortcutAction extends AppInfo {
    public final boolean folder;
    public final int launchType;

    /**
     * folder and launchType are kept here; the other values go to AppInfo.
     */
    public ShortcutAction(PinRequest pinRequest, LauncherApp slot, String label, ComponentCategory category, ItemIcon icon,
            Integer color, PackageTracker tracker, boolean folder, int launchType) {
        super(pinRequest, slot, label, category, icon, color, tracker);
        this.folder = folder;
        this.launchType = launchType;
    }

    public boolean isFolder() {
        return folder;
    }

    @Override
    public boolean isSupported() {
        // Reports itself supported whatever its launchType.
        return true;
    }
}
