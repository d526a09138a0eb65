/*
 * Creates plain threads and names each one with a shared counter that starts at 0 and grows by one
 * for each thread.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory that numbers its threads; kind 0 names the disk-work threads "arch_disk_io_N".
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final AtomicInteger count = new AtomicInteger(0);

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // Every kind, not only 0, takes this path, because default shares the case.
        switch (kind) {
            case 0:
            default:
                // getAndIncrement gives each concurrent caller a distinct number: the first thread
                // is arch_disk_io_0 and the second is arch_disk_io_1.
                thread.setName("arch_disk_io_" + count.getAndIncrement());
                break;
        }
        return thread;
    }
}
