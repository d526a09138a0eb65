package app.ui;

import android.util.Log;

/**
 * The measurement log; verbose is its most detailed channel.
 */
public final class DiagnosticLog {
    public final LogChannel verbose;

    public DiagnosticLog(String tag) {
        // VERBOSE is Android's lowest log priority, so this channel is the most detailed.
        this.verbose = new LogChannel(Log.VERBOSE, tag);
    }
}
