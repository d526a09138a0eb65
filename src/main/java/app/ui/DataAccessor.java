package app.ui;

/**
 * Data that is read again from its source on refresh.
 */
public interface DataAccessor {
    /**
     * Implementations read the data again from its source here.
     */
    void refresh();
}
