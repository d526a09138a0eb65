package app.ui;

import android.os.Handler;

/**
 * Owns the handler that pending tasks are posted to.
 */
public class PendingHost {
    /**
     * Posted tasks run on this handler's looper thread, not the poster's.
     */
    public final Handler handler;

    public PendingHost(Handler handler) {
        this.handler = handler;
    }
}
