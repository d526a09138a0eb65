package app.ui;

/**
 * Told the result of a permission request it waits for.
 */
public interface PermissionResultListener {
    /**
     * PermissionDispatcher calls this only for requests the listener was added under.
     */
    void onPermissionResult(PermissionRequest request, boolean granted);
}
