package app.ui;

/**
 * Records the app's analytics events.
 */
public class Analytics {
    public void logEvent(String name, android.os.Bundle params) {
        // Events go only to the system log, under the tag "Analytics", with the Bundle's text.
        android.util.Log.i("Analytics", name + " " + params);
    }

    /** Logs an event without parameters. */
    public static void notifyWithBundle(android.content.Context context, String name) {
        new Analytics().logEvent(name, new android.os.Bundle());
    }
}
