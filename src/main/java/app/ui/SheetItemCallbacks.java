package app.ui;

import java.util.List;

/**
 * What a list level is told by the list that shows it.
 */
public interface SheetItemCallbacks {
    /**
     * Opens or closes the level in the list that shows it.
     */
    void setExpanded(boolean expanded);

    void onRelease();

    /** The items changed: the ranges updated, inserted, deleted and moved. */
    void onStateChanged(ItemState state, List updateRange, List insertRange, List deleteRange, List moveRange,
                        boolean update);

    void onPrepare();

    void onReset();

    /**
     * Gives the level the owner that holds it while attached.
     */
    void setOwner(SheetOwner owner);
}
