package app.ui;

import android.content.Context;

/**
 * Schedules the launcher's background work.
 */
public class WorkScheduler {
    public final Context context;

    /**
     * The context passed in, kept as is for the scheduler's lifetime.
     */
    public WorkScheduler(Context context) {
        this.context = context;
    }
}
