package app.ui;

/**
 * A constraint on queued work. It applies to an entry when matches says so, and holds the entry
 * back while test finds the tracked state not good enough; getFlagBits is the stop reason it
 * reports.
 */
public abstract class Filter {
    public final StateSpec spec;

    public Filter(StateSpec spec) {
        this.spec = spec;
    }

    /** Whether the entry asks for this constraint. */
    public abstract boolean matches(FilterEntry entry);

    /** The stop reason reported when this constraint stops work. */
    public abstract int getFlagBits();

    /** Whether the state value fails this constraint. */
    public abstract boolean test(Object value);

    /** Whether entry has this constraint and the current state fails it. */
    public final boolean isConstrained(FilterEntry entry) {
        // matches is checked first, so test runs only for entries that ask for this constraint.
        // spec.state is read on each call, so later state changes take effect.
        return matches(entry) && test(spec.state);
    }
}
