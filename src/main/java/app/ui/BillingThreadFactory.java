/*
 * Builds threads through the platform's default thread factory and then renames them, in one of
 * two modes chosen by the constructor. In mode 0 every thread gets the same given name, and its
 * runnable is first wrapped in a TaskRunnable. In mode 1 threads get a fixed prefix plus a counter
 * shared by all threads from this factory.
 */
package app.ui;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {

    /**
     * Holds a String in mode 0 and an AtomicInteger in mode 1; newThread casts it according to
     * mode, so the two must match.
     */
    public final Serializable nameOrCounter;
    public final ThreadFactory delegate;
    public final int mode;

    // mode 0: threads get the given name
    public BillingThreadFactory(String name) {
        mode = 0;
        delegate = Executors.defaultThreadFactory();
        nameOrCounter = name;
    }

    // mode 1: threads are numbered with an increasing counter
    public BillingThreadFactory() {
        mode = 1;
        delegate = Executors.defaultThreadFactory();
        AtomicInteger counter = new AtomicInteger(1);
        nameOrCounter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0: {
                String name = (String) nameOrCounter;
                TaskRunnable wrapped = new TaskRunnable(runnable, 2);
                Thread thread = delegate.newThread(wrapped);
                thread.setName(name);
                return thread;
            }
            default: {
                AtomicInteger counter = (AtomicInteger) nameOrCounter;
                Thread thread = delegate.newThread(runnable);
                // The counter starts at 1, so successive threads end in 1, 2, 3, and
                // getAndIncrement keeps the numbers distinct across concurrent calls.
                thread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
                return thread;
            }
        }
    }
}
