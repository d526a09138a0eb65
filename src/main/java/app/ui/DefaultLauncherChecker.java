package app.ui;

import android.content.Context;

/**
 * Tells whether this app is the device's default home app.
 */
public class DefaultLauncherChecker {
    /**
     * Holding an Activity here keeps it alive as long as this checker.
     */
    public final Context context;

    public DefaultLauncherChecker(Context context) {
        this.context = context;
    }
}
