/*
 * Keeps the context it is built with, serving as an AnalyticsSink.
 */
package dralalio.launcher.analytics;

import android.content.Context;

import app.ui.AnalyticsSink;

/**
 * Records the app's usage events.
 */
public class AnalyticsTracker implements AnalyticsSink {
    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }
}
