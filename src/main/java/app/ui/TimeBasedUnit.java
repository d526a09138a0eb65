/*
 * Models a duration unit as a positive nanosecond count, compared and hashed on that count and
 * printed in the largest unit that divides it.
 */
package app.ui;

/**
 * A unit of a fixed length in nanoseconds.
 */
public final class TimeBasedUnit extends BaseDateTimeUnit {
    public final long nanoseconds;

    public TimeBasedUnit(long nanoseconds) {
        if (nanoseconds <= 0) {
            throw new IllegalArgumentException("Unit duration must be positive, but was " + nanoseconds + " ns.");
        }
        this.nanoseconds = nanoseconds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeBasedUnit && ((TimeBasedUnit) other).nanoseconds == nanoseconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(nanoseconds);
    }

    @Override
    public String toString() {
        // Tries hours down to nanoseconds and stops at the first that divides evenly;
        // 90_000_000_000 ns is not whole hours or minutes but is whole seconds, so it formats with
        // 90 and SECOND.
        if (nanoseconds % 3_600_000_000_000L == 0) return format(nanoseconds / 3_600_000_000_000L, "HOUR");
        if (nanoseconds % 60_000_000_000L == 0) return format(nanoseconds / 60_000_000_000L, "MINUTE");
        if (nanoseconds % 1_000_000_000L == 0) return format(nanoseconds / 1_000_000_000L, "SECOND");
        if (nanoseconds % 1_000_000L == 0) return format(nanoseconds / 1_000_000L, "MILLISECOND");
        if (nanoseconds % 1_000L == 0) return format(nanoseconds / 1_000L, "MICROSECOND");
        return format(nanoseconds, "NANOSECOND");
    }
}
