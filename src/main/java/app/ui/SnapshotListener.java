package app.ui;

import java.util.List;

/**
 * Told when a snapshot list changes its items and whenever it reports an update.
 */
public interface SnapshotListener {
    /**
     * after is the copy the snapshot now holds, not the caller's list.
     */
    void onChanged(List before, List after);

    void onUpdate();
}
