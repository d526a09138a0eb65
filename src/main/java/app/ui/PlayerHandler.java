package app.ui;

import android.os.Handler;

/**
 * The internal player's handler, which makes its messages.
 */
public final class PlayerHandler {
    public final Handler handler;

    public PlayerHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Wraps a message obtained from the handler, so it comes from the platform's message pool.
     */
    public PlayerMessage obtain(int what, Object obj) {
        return new PlayerMessage(handler.obtainMessage(what, obj));
    }
}
