/*
 * Queues Runnables from any thread through post and drains them when runTask is called with kind
 * 2, taking each one from the queue under the object lock in first-in first-out order.
 */
package app.ui;

import java.util.ArrayDeque;

/**
 * A task controller that queues work; task 2 runs all queued work, in order, on the executor.
 */
public class Controller extends TaskController {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public Controller(TaskExecutor executor) {
        super(executor);
    }

    public synchronized void post(Runnable work) {
        pending.add(work);
    }

    @Override
    public void runTask(int kind) {
        switch (kind) {
            case 2: {
                while (true) {
                    Runnable work;
                    synchronized (this) {
                        work = pending.poll();
                    }
                    if (work == null) {
                        return;
                    }
                    // Work runs outside the lock so other threads can post meanwhile; anything
                    // added before the queue is empty runs in this same drain.
                    work.run();
                }
            }
            default:
                throw new IllegalArgumentException("Unknown task kind " + kind);
        }
    }
}
