/*
 * Checks that the package manager knows the running package and that the package has at least one
 * APK signer. Otherwise it throws VeException, and checkVe returns normally only when both checks
 * hold.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dralalio.launcher.util.exception.VeException;

/**
 * Verifies the installed app (VE): it must be installed with a signing certificate.
 */
public class VeProvider {
    public final Context context;

    public VeProvider(Context context) {
        this.context = context;
    }

    public void checkVe() {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
        } catch (PackageManager.NameNotFoundException e) {
            throw new VeException("App not installed");
        }
        // A null signing info, a null signer array and an empty signer array all count as no
        // certificate.
        if (info.signingInfo == null || info.signingInfo.getApkContentsSigners() == null
                || info.signingInfo.getApkContentsSigners().length == 0) {
            throw new VeException("No signing certificate");
        }
    }
}
