/*
 * Formats the analytics and crash-report switches and the analytics instance id, read from the
 * injected preferences, into a three-line debug text.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * The app's analytics settings and what it reports about them.
 */
public class AnalyticsManager {
    public final SharedPreferences preferences;

    public AnalyticsManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public CharSequence getDebugInfo() {
        // Keys never written read as enabled and the id as "(none)", so a fresh install reports
        // both switches on.
        return "Analytics enabled: " + preferences.getBoolean("dralalio.launcher.key.ANALYTICS_ENABLED", true)
                + "\nCrash reports enabled: " + preferences.getBoolean("dralalio.launcher.key.CRASH_REPORTS_ENABLED", true)
                + "\nInstance id: " + preferences.getString("dralalio.launcher.key.ANALYTICS_INSTANCE_ID", "(none)");
    }
}
