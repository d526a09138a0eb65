/*
 * Tells whether the app's own context currently holds a runtime permission by comparing the
 * context's answer with PERMISSION_GRANTED.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks the app's runtime permissions.
 */
public class PermissionChecker extends RefundFilter {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
