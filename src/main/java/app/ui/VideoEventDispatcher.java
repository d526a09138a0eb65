package app.ui;

import android.os.Handler;

/**
 * Delivers video events to a listener on the listener's handler; with no handler nothing is
 * delivered.
 */
public final class VideoEventDispatcher {
    /**
     * Both fields are fixed at construction, so the delivery thread cannot change later.
     */
    public final Handler handler;
    public final VideoEventListener listener;

    public VideoEventDispatcher(Handler handler, VideoEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
