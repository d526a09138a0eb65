package app.ui;

/**
 * Work posted to a handler to run later.
 */
public final class PendingTask implements Runnable {
    public final Runnable work;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        // Runs work directly; an exception it throws reaches the handler's thread.
        work.run();
    }
}
