package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the snapshot lists being observed, so updates can be pushed to all of them at once.
 */
public final class SnapshotObserverRegistry {
    public final List<SnapshotList> snapshots = new ArrayList<>();

    public void register(SnapshotList snapshot) {
        // A list already registered, by equals, is not added again, so it updates once per notify.
        if (!snapshots.contains(snapshot)) {
            snapshots.add(snapshot);
        }
    }

    /**
     * Has every registered snapshot report an update to its listeners.
     */
    public void notifyUpdate() {
        // A copy, so an update may register lists without breaking this loop.
        for (SnapshotList snapshot : new ArrayList<>(snapshots)) {
            snapshot.update();
        }
    }
}
