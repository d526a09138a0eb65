package app.ui;

/**
 * An installed app as a list item.
 */
public class AppInfoKind extends AppInfo {
    public AppInfoKind(PinRequest pinRequest, LauncherApp slot, String label, ComponentCategory category, ItemIcon icon,
            Integer color, PackageTracker tracker) {
        super(pinRequest, slot, label, category, icon, color, tracker);
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
