package app.ui;

import android.util.Log;

/**
 * The app's log: the shared writer and the instance that logs plain lines.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();
    public static final LogWriter writer = new LogWriter("Launcher");

    public void log(String message) {
        Log.d(writer.tag, message);
    }

    public void info(String message) {
        Log.i(writer.tag, message);
    }
}
