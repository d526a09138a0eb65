package app.ui;

/**
 * A value that a state holder may normalize.
 */
public class ValueItem {
    /**
     * Kept exactly as given; any normalizing is up to the state holder.
     */
    public final Object value;

    public ValueItem(Object value) {
        this.value = value;
    }
}
