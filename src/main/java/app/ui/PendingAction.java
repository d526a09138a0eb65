package app.ui;

/**
 * Work a screen keeps to run when its toolbar action is taken.
 */
public class PendingAction implements Runnable {
    public final Runnable work;

    public PendingAction(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        // Runs work at once on the caller's thread, with no posting.
        work.run();
    }
}
