package app.ui;

import android.content.Context;

/**
 * Reads the app usage statistics of the device.
 */
public class UsageStatsRepository {
    public final Context context;

    public UsageStatsRepository(Context context) {
        // Holds only the context; nothing is read at construction.
        this.context = context;
    }
}
