package app.ui;

import java.util.concurrent.Executor;

/**
 * Thread helpers.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Runs the task on the executor, or right away on this thread when there is none. */
    public static void postOrRun(Executor executor, Runnable task) {
        // With no executor, the task has finished before postOrRun returns.
        if (executor == null) {
            task.run();
        } else {
            executor.execute(task);
        }
    }
}
