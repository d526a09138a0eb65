/*
 * Wraps a cancellable task so that a thread can be recorded as its exclusive owner through the
 * synchronizer base. toString delegates to the wrapped task, and run does nothing.
 */
package app.ui;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedTask extends AbstractOwnableSynchronizer implements Runnable {
    public final CancellableTask runnable;

    public ThreadOwnedTask(CancellableTask runnable) {
        this.runnable = runnable;
    }

    @Override
    public final String toString() {
        return this.runnable.toString();
    }

    @Override 
    public final void run() {
    }

    /**
     * Exposes the protected base setter through a static method so that callers outside the class
     * can record the owning thread.
     */
    public static void setOwnerThread(ThreadOwnedTask owner, Thread thread) {
        owner.setExclusiveOwnerThread(thread);
    }
}
