package app.ui;

/**
 * A state value handed to a state holder.
 */
public class StateValue {
    public final int state;

    /**
     * Holds the int as given; no range is checked.
     */
    public StateValue(int state) {
        this.state = state;
    }
}
