package app.ui;

import android.content.Context;

import dralalio.launcher.R;

/**
 * A launcher action that can sit in a list like an app; flags names the action: 1 search, 2 the
 * launcher settings.
 */
public class ShortcutInfo extends AppInfo {
    public final int flags;

    /**
     * flags is kept here; the other values go to AppInfo.
     */
    public ShortcutInfo(PinRequest pinRequest, LauncherApp slot, String label, ComponentCategory category, ItemIcon icon,
            Integer color, PackageTracker tracker, int flags) {
        super(pinRequest, slot, label, category, icon, color, tracker);
        this.flags = flags;
    }

    @Override
    public boolean isSupported() {
        // Every action here reports itself supported, whatever its flags.
        return true;
    }

    /** The icon of the action. */
    public static int resIdFor(int flags) {
        // Unknown flags, 0 included, fall back to the plain launch icon instead of failing.
        switch (flags) {
            case 1:
                return R.drawable.ic_ip_act_search;
            case 2:
                return R.drawable.ic_ip_act_settings;
            default:
                return R.drawable.ic_ip_act_launch;
        }
    }

    /** The name of the action, or null for an unknown one. */
    public static String labelFor(Context context, int flags) {
        // Unlike resIdFor, unknown flags give null, so callers must handle a missing label.
        switch (flags) {
            case 1:
                return context.getString(R.string.search_apps_hint);
            case 2:
                return context.getString(R.string.pref_title);
            default:
                return null;
        }
    }
}
