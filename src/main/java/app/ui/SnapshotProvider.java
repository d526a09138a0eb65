package app.ui;

/**
 * Gives access to the source that snapshots are made from.
 */
public final class SnapshotProvider {
    public final SnapshotSource source;

    /**
     * Stores the source as given; it is not checked for null here.
     */
    public SnapshotProvider(SnapshotSource source) {
        this.source = source;
    }
}
