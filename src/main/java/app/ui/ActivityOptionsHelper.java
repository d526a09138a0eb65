package app.ui;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    /**
     * Passes the flag straight to ActivityOptions with no checks of its own.
     */
    public static void setAllowPassThroughOnTouchOutside(ActivityOptions options, boolean allow) {
        options.setAllowPassThroughOnTouchOutside(allow);
    }
}
