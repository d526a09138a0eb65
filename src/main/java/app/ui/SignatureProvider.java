/*
 * SignatureReader that reads a package's signing certificates through PackageManager.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends SignatureReader {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is GET_SIGNATURES. An unknown package name throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public SignatureProvider(int kind) {
        super(kind);
    }
}
