package app.ui;

/**
 * Whether a task has finished.
 */
public class TaskState {
    /**
     * Starts false until the task is marked finished.
     */
    public boolean done;
}
