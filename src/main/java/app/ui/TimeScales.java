package app.ui;

import java.util.concurrent.TimeUnit;

/**
 * The time scales the app uses; DEFAULT is milliseconds, the unit client timeouts are set in.
 */
public final class TimeScales {
    public static final TimeScale DEFAULT = new TimeScale(TimeUnit.MILLISECONDS);

    private TimeScales() {
    }
}
