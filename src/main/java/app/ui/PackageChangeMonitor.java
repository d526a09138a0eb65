package app.ui;

import android.content.Context;

/**
 * Watches for installed, changed and removed packages.
 */
public class PackageChangeMonitor {
    public final Context context;

    public PackageChangeMonitor(Context context) {
        this.context = context;
    }
}
