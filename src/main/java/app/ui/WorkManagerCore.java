package app.ui;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's work manager: its context, work database, settings and schedulers. There is one per
 * process (getInstance).
 */
public final class WorkManagerCore {
    private static WorkManagerCore instance;

    public final Context context;
    public final WorkConfiguration configuration;
    public final WorkDatabase workDatabase;
    public final List<WorkSpecScheduler> schedulers;

    public WorkManagerCore(Context context, WorkConfiguration configuration, WorkDatabase workDatabase, List<WorkSpecScheduler> schedulers) {
        this.context = context;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
    }

    /**
     * The process's work manager, created for the application context on first use.
     */
    public static synchronized WorkManagerCore getInstance(Context context) {
        // The method is synchronized on the class, so concurrent first calls build only one
        // instance.
        if (instance == null) {
            // Holding the application context avoids keeping the caller's context alive; if it is
            // null, the given context is used.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Starts with default settings (limit 20) and an empty, mutable scheduler list;
            // contexts passed on later calls are ignored.
            instance = new WorkManagerCore(appContext, new WorkConfiguration(), new WorkDatabase_Impl(appContext), new ArrayList<>());
        }
        return instance;
    }
}
