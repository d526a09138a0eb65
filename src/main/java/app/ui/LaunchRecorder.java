/*
 * Keeps two preference entries per package, a launch counter and a last-launch time, both keyed by
 * package name.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Counts launches per package and keeps the time of the last one, in preferences.
 */
public class LaunchRecorder {
    public final SharedPreferences preferences;

    public LaunchRecorder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void record(PinRequest pinRequest) {
        // The count is read and bumped inside the same edit, so a first launch stores 1, and apply
        // writes both keys together without blocking.
        String key = "launch_count_" + pinRequest.packageName;
        preferences.edit()
                .putInt(key, preferences.getInt(key, 0) + 1)
                .putLong("last_launch_" + pinRequest.packageName, System.currentTimeMillis())
                .apply();
    }

    public int getCount(String packageName) {
        // A package never recorded reads as 0.
        return preferences.getInt("launch_count_" + packageName, 0);
    }
}
