/*
 * Answers whether a package is both installed and enabled on the device, using the context's
 * package manager.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Checks packages on the device.
 */
public class PackageChecker {
    public final Context context;

    public PackageChecker(Context context) {
        this.context = context;
    }

    /** Whether the package is installed and enabled. */
    public boolean check(String packageName) {
        try {
            // Flags 0 asks for no extra data; an absent package throws NameNotFoundException.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
