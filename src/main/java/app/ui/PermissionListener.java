package app.ui;

import android.app.Activity;

/**
 * Told of each permission's result after a request.
 */
public interface PermissionListener {
    /**
     * Called once per permission of the request, with the activity that asked.
     */
    void onPermissionResult(Activity host, String permission, boolean granted);
}
