package app.ui;

import android.app.job.JobScheduler;
import android.content.Context;

/**
 * The job schedulers the app's work uses.
 */
public final class JobSchedulers {
    /**
     * The job namespace of the app's work (API 34 and later).
     */
    public static final String WORK_NAMESPACE = "androidx.work.systemjobscheduler";

    private JobSchedulers() {
    }

    /**
     * The scheduler of the work namespace; needs API 34.
     */
    public static JobScheduler getWorkScheduler(Context context) {
        // forNamespace exists only from API 34; on earlier devices this call fails with
        // NoSuchMethodError, so callers check the SDK level first.
        return context.getSystemService(JobScheduler.class).forNamespace(WORK_NAMESPACE);
    }
}
