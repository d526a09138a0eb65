/*
 * Holds only the context through which usage statistics can be read.
 */
package app.ui;

import android.content.Context;

/**
 * Gives app usage statistics.
 */
public class UsageStatsSource {
    public final Context context;

    public UsageStatsSource(Context context) {
        this.context = context;
    }
}
