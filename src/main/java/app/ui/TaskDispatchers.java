package app.ui;

/**
 * The app's task dispatchers.
 */
public final class TaskDispatchers {
    /** Runs tasks on the shared background pool (kotlinx.coroutines' Default dispatcher). */
    public static final TaskDispatcher DEFAULT = new TaskDispatcher();

    /**
     * Never instantiated; only the static dispatchers are used.
     */
    private TaskDispatchers() {
    }
}
