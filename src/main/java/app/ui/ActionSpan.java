package app.ui;

/**
 * A date-time format field: the day of the week by its abbreviated name. Its text is its pattern token.
 */
public final class ActionSpan {
    public final ActionHolder names;

    public ActionSpan(ActionHolder names) {
        this.names = names;
    }

    @Override
    public String toString() {
        // The pattern token for an abbreviated day name, such as Mon.
        return "EEE";
    }
}
