package app.ui;

import android.os.Looper;

/**
 * Runs the app's background and main-thread work: disk work on MainThreadExecutor's thread pool,
 * main-thread work through its handler, made on first use under its lock.
 */
public abstract class ExecutorBase {
    /** Runs the command on one of the background threads. */
    public void executeOnDiskIO(Runnable command) {
        ((MainThreadExecutor) this).executor.execute(command);
    }

    /** Posts the command to the main thread. */
    public void postToMainThread(Runnable command) {
        // Only works on a MainThreadExecutor; any other subclass gets a ClassCastException here.
        MainThreadExecutor self = (MainThreadExecutor) this;
        // Double-checked creation: the outer test skips the lock once the handler exists.
        if (self.handler == null) {
            synchronized (self.lock) {
                // Checked again under the lock so two threads never create two handlers.
                if (self.handler == null) {
                    self.handler = MainThreadExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        self.handler.post(command);
    }

    /** Whether the calling thread is the main thread. */
    public boolean isMainThread() {
        // Compares threads directly, so the caller's own looper, if any, does not matter.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Runs the command now when on the main thread, else posts it there. */
    public void executeOnMainThread(Runnable command) {
        if (isMainThread()) {
            command.run();
        } else {
            postToMainThread(command);
        }
    }
}
