package app.ui;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may see what media is playing: it needs notification access, which the user
 * grants in the system settings.
 */
public class MediaWatcher {
    public final Context context;

    public MediaWatcher(Context context) {
        this.context = context;
    }

    public boolean isMediaAvailable() {
        // The setting lists enabled listeners as flattened component names like "package/class",
        // separated by colons.
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // A missing setting counts as no access. Matching on the package name followed by "/"
        // accepts any listener class of this app.
        return listeners != null && listeners.contains(context.getPackageName() + "/");
    }
}
