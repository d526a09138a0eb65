package app.ui;

import android.content.Context;

/**
 * Collects the app's log lines for a support request.
 */
public class LogCollector {
    /**
     * The context given at construction; the field is final and never replaced.
     */
    public final Context context;

    public LogCollector(Context context) {
        this.context = context;
    }
}
