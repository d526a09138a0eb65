package app.ui;

/**
 * The work manager's settings: how many work specs are handed to the schedulers at a time.
 */
public final class WorkConfiguration {
    /**
     * Passed as the query LIMIT by WorkSchedulers.schedule; by default at most 20 ids per call.
     */
    public int maxSchedulerLimit = 20;
}
