package app.ui;

import android.app.Activity;

/**
 * Turns a permission's feature on or off in the app's preferences.
 */
public abstract class FeatureToggle {
    public static void set(Object host, PermissionRequest request, boolean enabled) {
        Activity activity = HostActivities.of(host);
        // The key comes from the request, so each permission turns only its own feature on or off.
        AppPreferences.of(activity).edit().putBoolean(request.featureKey(), enabled).apply();
    }
}
