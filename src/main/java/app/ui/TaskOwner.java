package app.ui;

/**
 * Owns a task controller.
 */
public class TaskOwner {
    /**
     * Set once at construction; the owner never swaps controllers.
     */
    public final TaskController controller;

    public TaskOwner(TaskController controller) {
        this.controller = controller;
    }
}
