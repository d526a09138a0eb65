package app.ui;

/**
 * The workers crash reporting runs its jobs on; common takes the general jobs.
 */
public final class CrashWorkers {
    public final Object common;

    public CrashWorkers(BackgroundWorker common) {
        // Stored as Object, but only a BackgroundWorker can be passed in, so a cast back to it
        // holds.
        this.common = common;
    }
}
