package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items that tells its listeners (the handlers) about each change and update.
 */
public class SnapshotList {
    public final List handlers;
    public List items = new ArrayList();

    public SnapshotList(List handlers) {
        this.handlers = handlers;
    }

    public SnapshotList() {
        this(new ArrayList());
    }

    public void addListener(SnapshotListener listener) {
        handlers.add(listener);
    }

    /**
     * Replaces the items; each listener hears the old and new items, then an update.
     */
    public void setItems(List newItems) {
        // before is the old list object itself; items gets a fresh copy, so later edits to
        // newItems do not reach it.
        List before = items;
        items = new ArrayList(newItems);
        // A copy, so a listener may add listeners while being told; those added now are first told
        // next time.
        for (Object handler : new ArrayList(handlers)) {
            ((SnapshotListener) handler).onChanged(before, items);
        }
        // Runs after every onChanged, so listeners always see both calls in that order.
        update();
    }

    public void update() {
        for (Object handler : new ArrayList(handlers)) {
            ((SnapshotListener) handler).onUpdate();
        }
    }
}
