package app.ui;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Hands the work that is due for scheduling to the schedulers.
 */
public final class WorkSchedulers {
    private WorkSchedulers() {
    }

    /**
     * Marks the eligible work specs (up to the configuration's limit) as scheduled now, in one
     * transaction, then gives their ids to every scheduler.
     */
    public static void schedule(WorkConfiguration configuration, WorkDatabase workDatabase, List<WorkSpecScheduler> schedulers) {
        // With no scheduler to hand ids to, nothing is marked, so the work stays eligible.
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        WorkSpecStore store = workDatabase.workSpecDao();
        List<String> eligible;
        // Reading and marking in one transaction commits all the marks or none of them.
        workDatabase.beginTransaction();
        try {
            eligible = store.getEligibleWorkForScheduling(configuration.maxSchedulerLimit);
            long now = System.currentTimeMillis();
            for (String id : eligible) {
                store.markWorkSpecScheduled(id, now);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Schedulers are called only after the transaction has ended; an empty batch calls none of
        // them.
        if (!eligible.isEmpty()) {
            String[] ids = eligible.toArray(new String[0]);
            for (WorkSpecScheduler scheduler : schedulers) {
                scheduler.schedule(ids);
            }
        }
    }
}
