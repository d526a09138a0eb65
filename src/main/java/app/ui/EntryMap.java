package app.ui;

/**
 * A map of ComparableEntry items that can be made immutable; from then on every change is refused.
 */
public class EntryMap {
    public boolean immutable;

    public void makeImmutable() {
        immutable = true;
    }

    /** Throws UnsupportedOperationException once the map is immutable. */
    public void ensureMutable() {
        // Nothing here clears the flag, so once makeImmutable runs every later change is refused.
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
