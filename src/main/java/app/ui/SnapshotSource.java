package app.ui;

/**
 * Makes snapshot lists of its current items.
 */
public interface SnapshotSource {
    /**
     * Listeners of the returned list hear of its changes through setItems and update.
     */
    SnapshotList createSnapshot();
}
