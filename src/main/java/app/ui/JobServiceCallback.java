/*
 * Callbacks to stop a job, test whether a job id is active, and handle an intent.
 */
package app.ui;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    void stopJob(JobParameters jobParameters);
    boolean isJobActive(int jobId);
    void handleIntent(Intent intent);
}
