package app.ui;

import android.content.Context;

/**
 * Lists and starts launcher activities through the system's launcher apps service; also bound as AppLauncher.
 */
public class LauncherAppsSource implements AppLauncher {
    /**
     * The context through which the launcher apps service is reached.
     */
    public final Context context;

    public LauncherAppsSource(Context context) {
        this.context = context;
    }
}
