package app.ui;

import android.content.Context;

/**
 * Follows the downloads the launcher started.
 */
public class DownloadTracker {
    public final Context context;

    public DownloadTracker(Context context) {
        this.context = context;
    }
}
