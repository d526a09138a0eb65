package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes handlers whose messages are asynchronous (not held back by sync barriers).
 */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        // Handler.createAsync is available from API level 28 on.
        return Handler.createAsync(looper);
    }
}
