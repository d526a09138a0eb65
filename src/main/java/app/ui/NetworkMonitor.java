package app.ui;

import android.content.Context;

/**
 * Follows whether the device is online.
 */
public class NetworkMonitor {
    public final Context context;

    /**
     * Stores the Context as given; no monitoring starts in the constructor.
     */
    public NetworkMonitor(Context context) {
        this.context = context;
    }
}
