package app.ui;

/**
 * Work that runs once a task has finished and gives the next task's result.
 */
public interface TaskFollowUp {
    /**
     * May throw any exception; receives the task that just finished.
     */
    Object call(AsyncResult task) throws Exception;
}
