package app.ui;

/**
 * Matches list items by their slot index: kind 10 stored shortcuts (dock items), kind 11 pinned
 * entries.
 */
public final class IndexMatcher implements Function {
    public final int index;
    public final int kind;

    public IndexMatcher(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        // Any kind other than 10 is treated as 11, so the item must be a PinnedEntry or the cast
        // throws.
        switch (kind) {
            case 10:
                return ((IntentShortcut) arg).slot.slotIndex == index;
            default:
                return ((PinnedEntry) arg).slot.slotIndex == index;
        }
    }
}
