package app.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package lookups that give null for packages that are not installed.
 */
public final class PackageUtils {
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            // Flags 0 asks for no optional parts; callers must handle null for uninstalled
            // packages.
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private PackageUtils() {
    }
}
