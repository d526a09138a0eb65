package app.ui;

import java.util.concurrent.ExecutorService;

/**
 * Helpers for executors.
 */
public abstract class ExecutorUtils {
    /** Stops the executor from taking new tasks; running ones finish. */
    public static void shutdown(ExecutorService executor) {
        // Returns at once without waiting, and queued tasks still run.
        executor.shutdown();
    }
}
