package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the repository's items of one kind (0 app list, 1 pinned tags, 2 stored shortcuts) and
 * hands them to a callback; kind 19 works on an ItemRepository.
 */
public final class LoadItemsWorker {
    public final int kind;
    public final Object owner;

    public LoadItemsWorker(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Gives the items and returns Unit; it does not suspend. */
    public Object load(int itemKind, ItemCallback callback, BaseContinuation continuation) {
        // owner must be an ItemRepository; any other type throws ClassCastException.
        ItemRepository repository = (ItemRepository) owner;
        List items;
        switch (itemKind) {
            case 0:
                items = repository.collectSlots();
                break;
            case 1:
                items = repository.copyPinnedItems();
                break;
            case 2:
                items = repository.copyDockItems();
                break;
            default:
                // Any other kind gives an empty list, so the callback is still called.
                items = new ArrayList();
                break;
        }
        // The callback runs on the caller's thread before load returns.
        callback.onItemsLoaded(items);
        return kotlin.Unit.INSTANCE;
    }
}
