/*
 * Abstract base with public timing fields; subclasses implement computeDuration.
 */
package app.ui;

import android.util.Range;

public abstract class TimedRange {
    public long startTimeMs;

    public long durationMs;
    public Range validRange;
    public double ratio;

    public abstract void computeDuration();
}
