/*
 * Runs tasks one at a time in submission order on the wrapped executor: execute queues a wrapper
 * for each task, and that wrapper's finally block calls scheduleNext, which polls the next task
 * and hands it to the delegate. The queue and active are guarded by this object's monitor, and
 * notifyAll wakes awaitTermination once the queue runs dry.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Runs its tasks one at a time, in the order given, on the underlying executor.
 */
public final class SerialExecutor extends AbstractExecutorService implements TaskExecutor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;
    private boolean shutdown;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable command) {
        if (shutdown) {
            throw new RejectedExecutionException("Executor is shut down");
        }
        // The finally moves the chain on even when the command throws; without it the queue would
        // stall.
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // A task already handed off will pick this one up from its own finally block.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        } else {
            notifyAll();
        }
    }

    @Override
    public synchronized void shutdown() {
        shutdown = true;
    }

    @Override
    public synchronized List<Runnable> shutdownNow() {
        shutdown = true;
        // These are the queued wrappers, not the submitted commands; a task already handed off
        // keeps running.
        List<Runnable> pending = new ArrayList<>(tasks);
        tasks.clear();
        return pending;
    }

    @Override
    public synchronized boolean isShutdown() {
        return shutdown;
    }

    @Override
    public synchronized boolean isTerminated() {
        return shutdown && active == null && tasks.isEmpty();
    }

    @Override
    public synchronized boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!isTerminated()) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                return false;
            }
            // timedWait releases the monitor so scheduleNext can run; the loop rechecks after each
            // wakeup.
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return true;
    }
}
