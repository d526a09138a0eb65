package app.ui;

import java.util.List;

/**
 * Items given up front (kind 2) or produced by a deferred task the first time they are asked
 * for.
 */
public final class SimpleRangeMapper implements RangeMapper {
    public final int kind;
    private DeferredTask task;
    private List items;

    public SimpleRangeMapper(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    public SimpleRangeMapper(DeferredTask task) {
        // Kind 0 marks a mapper whose items come from the deferred task.
        this.kind = 0;
        this.task = task;
    }

    /**
     * This is synchronized so the task runs at most once, even when several callers arrive
     * together. task is cleared only after run() returns; if run() throws, the next call runs it
     * again.
     */
    public synchronized List getItems() {
        if (task != null) {
            items = (List) task.run();
            task = null;
        }
        return items;
    }
}
