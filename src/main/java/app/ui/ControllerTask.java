package app.ui;

/**
 * Runs the controller's task of the given kind when the executor gets to it.
 */
public final class ControllerTask implements Runnable {
    public final TaskController controller;
    public final int kind;

    public ControllerTask(TaskController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is passed unchanged; Controller accepts only 2 and throws for others.
        controller.runTask(kind);
    }
}
