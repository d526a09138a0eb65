package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen that was opened last, without keeping it alive.
 */
public class ActivityTracker {
    /**
     * Starts empty: get() returns null until track is first called.
     */
    public WeakReference<Activity> last = new WeakReference<>(null);

    public void track(Activity activity) {
        last = new WeakReference<>(activity);
    }
}
