package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Runs jobs on its executor; each submitted job comes back as a pending task that can be
 * awaited (TaskUtils.await).
 */
public final class BackgroundWorker {
    public final Executor executor;

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    public PendingTask submitTask(Runnable job) {
        FutureTask<Object> future = new FutureTask<>(job, null);
        executor.execute(future);
        return new PendingTask(future);
    }
}
