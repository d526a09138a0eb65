package app.ui;

/**
 * Receives the result of a permission request: a map from permission to granted flag.
 */
public interface PermissionResultCallback {
    /**
     * Typed as Object; cast it to the permission-to-granted map described above.
     */
    void onPermissionsResult(Object result);
}
