package app.ui;

/**
 * Schedules work specs to run.
 */
public interface WorkSpecScheduler {
    /**
     * WorkSchedulers only calls this with a non-empty array of ids.
     */
    void schedule(String... workSpecIds);
}
