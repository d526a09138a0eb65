package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Records fatal crashes through its workers; the records are kept in order of writing.
 */
public final class CrashController {
    public final CrashWorkers workers;
    public final List<CrashRecord> records = new ArrayList<>();

    public CrashController(CrashWorkers workers) {
        this.workers = workers;
    }

    /**
     * Synchronized so crashes from several threads are added one at a time, in the order they got
     * the lock.
     */
    public synchronized void writeFatal(long timeMillis, Throwable throwable, Thread thread) {
        // The thread's name is read now, so a later rename does not change the record.
        records.add(new CrashRecord(timeMillis, throwable, thread.getName()));
    }

    /**
     * One recorded crash: when, what and on which thread.
     */
    public static final class CrashRecord {
        public final long timeMillis;
        public final Throwable throwable;
        public final String threadName;

        public CrashRecord(long timeMillis, Throwable throwable, String threadName) {
            this.timeMillis = timeMillis;
            this.throwable = throwable;
            this.threadName = threadName;
        }
    }
}
