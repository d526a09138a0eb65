package app.ui;

import android.os.Bundle;

/**
 * Reports a settings change as an analytics event with no parameters.
 */
public final class ChangeNotifier {
    private ChangeNotifier() {
    }

    public static void notify(EventLogger logger, String event) {
        ((EventLoggerImpl) logger).logEvent(event, new Bundle());
    }
}
