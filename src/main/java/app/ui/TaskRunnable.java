package app.ui;

/**
 * Wraps a runnable for the thread that runs it; kind 2 runs the wrapped task as it is.
 */
public class TaskRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public TaskRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind runs the wrapped task directly; kind is not read here.
        task.run();
    }
}
