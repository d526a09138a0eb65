package app.ui;

/**
 * The injector's side that serves item requests through its task runner.
 */
public final class InjectorImpl {
    /**
     * The runner that item requests go through; set once.
     */
    public final TaskRunnerImpl taskRunner;

    public InjectorImpl(TaskRunnerImpl taskRunner) {
        this.taskRunner = taskRunner;
    }
}
