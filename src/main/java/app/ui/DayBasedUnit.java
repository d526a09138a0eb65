/*
 * A positive whole-day calendar unit, equal and hashed by its day count, printed as weeks when the
 * count divides by seven.
 */
package app.ui;

/**
 * A unit of a whole number of calendar days.
 */
public final class DayBasedUnit extends DateBasedUnit {
    public final int days;

    public DayBasedUnit(int days) {
        if (days <= 0) {
            throw new IllegalArgumentException("Unit duration must be positive, but was " + days + " days.");
        }
        this.days = days;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DayBasedUnit && ((DayBasedUnit) other).days == days;
    }

    @Override
    public int hashCode() {
        return days ^ 0x10000;
    }

    @Override
    public String toString() {
        // 14 days goes to format(2, "WEEK"); 10 days goes to format(10, "DAY").
        return days % 7 == 0 ? format(days / 7, "WEEK") : format(days, "DAY");
    }
}
