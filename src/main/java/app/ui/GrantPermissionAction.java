package app.ui;

import android.app.Activity;

/**
 * The "grant permission" button: asks for the permission from the activity the dialog shows in.
 */
public final class GrantPermissionAction implements ItemAction, TriFunction {
    public final PermissionAsker asker;

    public GrantPermissionAction(PermissionAsker asker) {
        this.asker = asker;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // Only a HostFragment or BottomSheet host yields an activity; any other host leaves it
        // null.
        Activity activity = host instanceof HostFragment ? ((HostFragment) host).activity
                : host instanceof BottomSheet ? ((BottomSheet) host).target : null;
        // Without an asker or an activity nothing is asked, and the call still returns normally.
        if (asker != null && activity != null) {
            asker.askPermission(activity);
        }
        return Defaults.UNIT;
    }
}
