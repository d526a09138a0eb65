package app.ui;

import android.util.Log;

/**
 * The app's log; `instance` is the shared logger.
 */
public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    public void warn(String message) {
        Log.w("Launcher", message);
    }
}
