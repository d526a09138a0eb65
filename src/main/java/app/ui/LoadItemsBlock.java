/*
 * Coroutine block that rebuilds the repository's items from a SaveSlotLoader over its database,
 * then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reloads the repository's items from its database (runInBackground runs it on the IO
 * dispatcher).
 */
public final class LoadItemsBlock implements Function2<Object, Object, Object> {
    public final ItemRepository repository;
    public final Object completion;
    public final int kind;

    public LoadItemsBlock(ItemRepository repository, Object completion, int kind) {
        this.repository = repository;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SaveSlotLoader snapshot = new SaveSlotLoader(repository.database);
        // Both steps hold the repository's monitor, so code synchronizing on the repository never
        // sees the new items beside a stale sort cache.
        synchronized (repository) {
            repository.initFromSnapshot(snapshot);
            repository.invalidateSortCache();
        }
        return Unit.INSTANCE;
    }
}
