package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Finds the activity that a dialog callback's host shows in, and starts activities from it.
 */
public abstract class HostActivities {
    /** The activity of a HostFragment or BottomSheet; null for anything else. */
    public static Activity of(Object host) {
        // Activity is checked last; a HostFragment or BottomSheet gives the activity it shows in.
        if (host instanceof HostFragment) {
            return ((HostFragment) host).activity;
        }
        if (host instanceof BottomSheet) {
            return ((BottomSheet) host).target;
        }
        if (host instanceof Activity) {
            return (Activity) host;
        }
        return null;
    }

    /** Starts intent from context; a missing target activity is logged, not thrown. */
    public static void start(Context context, Intent intent) {
        // A context that is not an activity can only start an activity in a new task, so the flag
        // is added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A missing target is logged and the call returns normally.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logError(e);
        }
    }
}
