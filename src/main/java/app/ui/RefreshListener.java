package app.ui;

/**
 * Told when what it shows has to be worked out again.
 */
public interface RefreshListener {
    /**
     * Work out what is shown again; this may be called many times.
     */
    void onRefresh();
}
