package app.ui;

import android.media.metrics.LogSessionId;

/**
 * Gives the media metrics log session that a player's components report to (none by default).
 */
public class LogSessionProvider {
    /**
     * LogSessionId is only available from API 31, so this class must not load on older devices.
     */
    public LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;

    /**
     * Returns whatever was last assigned to the public field; the default is LOG_SESSION_ID_NONE.
     */
    public LogSessionId getLogSessionId() {
        return logSessionId;
    }
}
