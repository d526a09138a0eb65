package app.ui;

import java.util.List;

/**
 * Work put off until its result is first asked for; kind 10 builds a MenuReceiverBase's items
 * and keeps them as its cache.
 */
public final class DeferredTask {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public DeferredTask(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    public Object run() {
        switch (kind) {
            case 10: {
                MenuReceiverBase base = (MenuReceiverBase) owner;
                List items = ((SimpleRangeMapper) base.buildResult()).getItems();
                // The cache is assigned under the owner's monitor; the build above runs without
                // it.
                synchronized (base) {
                    base.menuItemCache = items;
                }
                return items;
            }
            default:
                // Any kind but 10 fails only when run, not at construction.
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
