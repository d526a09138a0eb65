package app.ui;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * JobScheduler helpers for the app's work: its pending jobs, and cancelling one by id.
 */
public final class JobSchedulerSupport {
    /**
     * The id that marks no job.
     */
    public static final int DEFAULT_VALUE = -1;

    private static final String TAG = "JobSchedulerSupport";

    private JobSchedulerSupport() {
    }

    /**
     * The scheduler's pending jobs that run a service of this app, or null when the scheduler
     * cannot list them.
     */
    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> all;
        try {
            // The catch turns any failure here into a null result rather than a crash.
            all = jobScheduler.getAllPendingJobs();
        } catch (Throwable e) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", e);
            return null;
        }
        // A null from the scheduler is also returned as null, not an empty list, so callers can
        // tell "unknown" from "none".
        if (all == null) {
            return null;
        }
        // Sized for every job, though only this app's jobs are kept.
        ArrayList<JobInfo> result = new ArrayList<>(all.size());
        for (JobInfo job : all) {
            // Jobs without a service component are skipped.
            ComponentName service = job.getService();
            // Only jobs whose service is in this app's own package are kept.
            if (service != null && context.getPackageName().equals(service.getPackageName())) {
                result.add(job);
            }
        }
        return result;
    }

    /**
     * Cancels the job; a failure is logged, not thrown.
     */
    public static void cancelJobById(JobScheduler jobScheduler, int id) {
        try {
            // Any Throwable is caught, so this method never throws.
            jobScheduler.cancel(id);
        } catch (Throwable e) {
            Log.e(TAG, "Exception while trying to cancel job (" + id + ")", e);
        }
    }
}
