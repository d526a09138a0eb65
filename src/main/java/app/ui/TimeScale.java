package app.ui;

import java.util.concurrent.TimeUnit;

/**
 * A unit that durations are measured in.
 */
public final class TimeScale {
    public final TimeUnit unit;

    public TimeScale(TimeUnit unit) {
        this.unit = unit;
    }
}
