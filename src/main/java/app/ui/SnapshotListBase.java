/*
 * Abstract snapshot list base that only passes its handler list up to SnapshotList.
 */
package app.ui;

import java.util.List;

public abstract class SnapshotListBase extends SnapshotList {

    public SnapshotListBase(List handlers) {
        super(handlers);
    }
}
