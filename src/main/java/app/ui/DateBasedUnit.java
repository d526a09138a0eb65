package app.ui;

/**
 * A unit whose length depends on the calendar: a number of days or of months.
 */
public abstract class DateBasedUnit extends BaseDateTimeUnit {
}
