package app.ui;

/**
 * An item that lists sort by its tag.
 */
public interface ItemComparable extends Comparable {
    int compareWith(ItemComparable other);

    /**
     * The sort key; items with equal tags compare as equal.
     */
    int getTagId();

    boolean isEnabled();
}
