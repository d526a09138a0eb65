package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * Loads the launchable apps; loadJob is the load in progress, if any.
 */
public class AppListLoader {
    public final Context context;
    public volatile Job loadJob;
    public volatile List<ResolveInfo> apps = new ArrayList<>();

    public AppListLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Reads the launcher activities again (blocking).
     */
    public List<ResolveInfo> loadApps() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        apps = new ArrayList<>(found);
        return apps;
    }
}
