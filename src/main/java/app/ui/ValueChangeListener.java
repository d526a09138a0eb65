package app.ui;

/**
 * Told the new value when a preference changes.
 */
public interface ValueChangeListener {
    /**
     * Called after the preference has changed, with its new value.
     */
    void onChanged(Object value);
}
