/*
 * Executor base owning a four-thread pool, a lock object and a Handler field, plus a helper that
 * builds an asynchronous Handler for a looper.
 */
package app.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends ExecutorBase {
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(0));
    public final Object lock = new Object();
    /**
     * Volatile, so a handler written on one thread is seen by the others.
     */
    public volatile Handler handler;

    // Creates an asynchronous handler, falling back to a plain one when the hidden constructor is unavailable.
    public static Handler createHandler(Looper looper) {
        // From API 28 the handler comes from HandlerFactory; below that, the (Looper, Callback,
        // boolean) constructor is called reflectively with async set to true.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.createAsync(looper);
        }
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }
}
