/*
 * Represents a positive count of months, compared by that count, and prints itself in the largest
 * whole unit among years, quarters and months.
 */
package app.ui;

/**
 * A unit of a whole number of calendar months.
 */
public final class MonthBasedUnit extends DateBasedUnit {
    public final int months;

    public MonthBasedUnit(int months) {
        // Zero and negative counts are rejected here, so every instance holds at least one month.
        if (months <= 0) {
            throw new IllegalArgumentException("Unit duration must be positive, but was " + months + " months.");
        }
        this.months = months;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MonthBasedUnit && ((MonthBasedUnit) other).months == months;
    }

    @Override
    public int hashCode() {
        return months ^ 0x20000;
    }

    @Override
    public String toString() {
        // Years are tried first because 12 is also divisible by 3: 24 months gives format(2,
        // "YEAR"), 6 gives format(2, "QUARTER"), and 7 gives format(7, "MONTH").
        if (months % 12 == 0) return format(months / 12, "YEAR");
        if (months % 3 == 0) return format(months / 3, "QUARTER");
        return format(months, "MONTH");
    }
}
