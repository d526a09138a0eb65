package app.ui;

/**
 * Runs its tasks, each picked by kind, on its executor's thread (see ControllerTask).
 */
public abstract class TaskController {
    /**
     * Fixed at construction; every task of this controller uses it.
     */
    public final TaskExecutor executor;

    protected TaskController(TaskExecutor executor) {
        this.executor = executor;
    }

    /**
     * Runs the task of the given kind; called on the executor's thread.
     */
    public abstract void runTask(int kind);
}
