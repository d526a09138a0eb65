package app.ui;

import android.content.Context;

/**
 * Formats times and dates the way the device is set up to show them.
 */
public class TimeFormatter {
    public final Context context;

    public TimeFormatter(Context context) {
        this.context = context;
    }
}
