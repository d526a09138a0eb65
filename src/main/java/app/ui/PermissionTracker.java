package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Answers whether the app holds a permission, and tells its RefreshListener list (last added
 * first) when the held permissions may have changed.
 */
public class PermissionTracker {
    public final Context context;
    public final ListenerList listeners = new ListenerList();

    public PermissionTracker(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        // Only checks; an undeclared permission reads as not granted.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void onPermissionsChanged() {
        // Each item must be a RefreshListener; any other item fails the cast with
        // ClassCastException.
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            ((RefreshListener) listeners.items.get(i)).onRefresh();
        }
    }
}
