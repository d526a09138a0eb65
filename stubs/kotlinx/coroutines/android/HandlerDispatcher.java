// Stand-in for kotlinx-coroutines-android: the Dispatchers.Main dispatcher over the main Looper.
package kotlinx.coroutines.android;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Runs coroutines on the main thread by posting to a Handler on the main Looper; the immediate
 * form runs at once when already on the main thread.
 */
public final class HandlerDispatcher extends MainCoroutineDispatcher {
    private final Handler handler;
    private final boolean immediate;
    private HandlerDispatcher immediateDispatcher;

    public HandlerDispatcher(Handler handler, boolean immediate) {
        this.handler = handler;
        this.immediate = immediate;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        if (immediate) {
            return this;
        }
        if (immediateDispatcher == null) {
            immediateDispatcher = new HandlerDispatcher(handler, true);
        }
        return immediateDispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }

    /**
     * The dispatcher for the main Looper.
     */
    public static HandlerDispatcher main() {
        return new HandlerDispatcher(new Handler(Looper.getMainLooper()), false);
    }
}
