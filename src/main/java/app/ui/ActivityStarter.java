package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Starts activities for the app's sheets and screens.
 */
public abstract class ActivityStarter {
    /** Starts intent from target when it is a context, else from the clicked view's context. */
    public static void launch(Intent intent, Object target, View view) {
        // view is read only when target is not a Context, and a null view then throws.
        Context context = target instanceof Context ? (Context) target : view.getContext();
        HostActivities.start(context, intent);
    }
}
