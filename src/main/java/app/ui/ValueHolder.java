package app.ui;

/**
 * Immutable holder for one EmailFilter.
 */
public final class ValueHolder {
    public final EmailFilter value;

    public ValueHolder(EmailFilter value) {
        this.value = value;
    }

    /** The embedded UTC offset format (+HHMM) that date-time formats write after "GMT". */
    public static final StateHolder current = new StateHolder(new ValueData("+HHmm"));
}
