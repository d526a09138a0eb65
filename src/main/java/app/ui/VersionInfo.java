package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import dralalio.launcher.core.LauncherApplication;

/**
 * The installed app's version name, read from the package manager through the application
 * context; "unknown" before the app has started or when the package has none.
 */
public final class VersionInfo {
    public final String name;

    /**
     * The name is read once, when this object is built, and not refreshed later.
     */
    public VersionInfo() {
        this.name = readVersionName();
    }

    private static String readVersionName() {
        // Before the application has set up its injector there is no context to ask, so the
        // fallback is used.
        Injector injector = LauncherApplication.injector;
        if (injector == null) {
            return "unknown";
        }
        Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package may declare no version name; that also gives "unknown".
            return versionName != null ? versionName : "unknown";
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
