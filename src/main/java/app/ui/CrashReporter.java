package app.ui;

import android.content.Context;

/**
 * Collects reports of crashes for the user to send.
 */
public class CrashReporter {
    public final Context context;

    /**
     * The context is stored as given; nothing is read from it here.
     */
    public CrashReporter(Context context) {
        this.context = context;
    }
}
