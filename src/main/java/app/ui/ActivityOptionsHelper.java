package app.ui;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    /**
     * Passes the flag straight to ActivityOptions where the platform has the setter (Android 16);
     * older platforms have nothing to set.
     */
    public static void setAllowPassThroughOnTouchOutside(ActivityOptions options, boolean allow) {
        try {
            ActivityOptions.class.getMethod("setAllowPassThroughOnTouchOutside", boolean.class).invoke(options, allow);
        } catch (ReflectiveOperationException e) {
            // Not on this platform version.
        }
    }
}
