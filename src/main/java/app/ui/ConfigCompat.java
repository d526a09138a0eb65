package app.ui;

import android.content.res.Configuration;
import android.media.metrics.LogSessionId;

/**
 * Configuration and platform values from API 31 on.
 */
public final class ConfigCompat {
    private ConfigCompat() {
    }

    /** The font weight the user added in the system settings (API 31+). */
    public static int fontWeightAdjustment(Configuration configuration) {
        // This field exists only from API 31 on. Callers must check Build.VERSION.SDK_INT first.
        return configuration.fontWeightAdjustment;
    }

    /** The log session id that stands for "no session". */
    public static LogSessionId noLogSessionId() {
        // LogSessionId is also API 31 or later.
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
