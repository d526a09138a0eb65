package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs after an item store update, picked by kind: 2 brings the item at index into view in its
 * ItemListOwner.
 */
public final class IndexedItemCallback implements Function1<Object, Unit> {
    public final int index;
    public final int kind;
    public final Object target;

    public IndexedItemCallback(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object items) {
        // Only kind 2 is handled; any other kind throws instead of silently doing nothing.
        if (kind != 2) {
            throw new IllegalStateException("Unknown item callback kind " + kind);
        }
        ((ItemListOwner) target).focusedIndex = index;
        return Unit.INSTANCE;
    }
}
