package app.ui;

import android.content.Context;

/**
 * Schedules the launcher's alarms, such as reminders.
 */
public class AlarmScheduler {
    /**
     * Kept exactly as passed in. It is not swapped for the application context.
     */
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }
}
