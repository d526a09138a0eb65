/*
 * Reports which icon pack is selected by reading its package name from the app's shared
 * preferences, then asks the PackageManager for that package's resources or its user-visible name.
 * An uninstalled or unset pack is answered with null, a fixed text or the bare package name rather
 * than an exception.
 */
package app.ui;

import android.content.Context;

/**
 * Keeps the installed icon packs; also bound as IconPackSource.
 */
public class IconPackRepository implements IconPackSource {
    public final Context context;

    public IconPackRepository(Context context) {
        this.context = context;
    }

    @Override
    public String getPackName() {
        // A missing key gives null, which getDisplayName shows as "No icon pack".
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("dralalio.launcher.key.ICON_PACK", null);
    }

    @Override
    public IconPackState getStatus(String packName) {
        try {
            return new IconPackState(packName, context.getPackageManager().getResourcesForApplication(packName));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // An uninstalled package gives null, so callers must check before using the state.
            return null;
        }
    }

    @Override
    public String getDisplayName() {
        String packName = getPackName();
        if (packName == null) {
            return "No icon pack";
        }
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packName, 0)).toString();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // If the selected pack has been uninstalled, its package name is shown in place of a
            // label.
            return packName;
        }
    }
}
