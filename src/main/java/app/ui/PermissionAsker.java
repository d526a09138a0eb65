package app.ui;

import android.app.Activity;

/**
 * Asks the user for a permission that a feature needs.
 */
public interface PermissionAsker {
    /**
     * Needs an activity, as the system prompt is shown from one.
     */
    void askPermission(Activity activity);
}
