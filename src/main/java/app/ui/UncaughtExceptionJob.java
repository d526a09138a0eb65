/*
 * A Runnable that holds an uncaught exception, its thread and its time. When run, it passes all
 * three to the crash controller's writeFatal.
 */
package app.ui;

/**
 * Writes the record of an uncaught exception for a crash controller.
 */
public final class UncaughtExceptionJob implements Runnable {
    public final CrashController controller;
    /**
     * The time is taken when the job is built, so the record shows when the crash happened, not
     * when the job ran.
     */
    public final long timeMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsSource settings;

    public UncaughtExceptionJob(CrashController controller, long timeMillis, Throwable throwable, Thread thread,
                                SettingsSource settings) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public void run() {
        controller.writeFatal(timeMillis, throwable, thread);
    }
}
