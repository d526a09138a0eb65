/*
 * Builds an InstallReferrer from the package manager's record of this app: the installer's package
 * name plus the first-install and last-update times.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dralalio.launcher.play_store.ReferrerException;

/**
 * The app's install referrer: who installed it and when.
 */
public class ReferrerProvider {
    public final Context context;

    public ReferrerProvider(Context context) {
        this.context = context;
    }

    public InstallReferrer fetchReferrer() {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            // getInstallSourceInfo exists only from Android 11 (API 30), and the installing
            // package name may be null, as for sideloaded installs.
            String installer = packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            return new InstallReferrer(installer, info.firstInstallTime, info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            // The method declares no checked exception, so ReferrerException is unchecked; it
            // keeps the NameNotFoundException as its cause.
            throw new ReferrerException("Install referrer not available", e);
        }
    }
}
