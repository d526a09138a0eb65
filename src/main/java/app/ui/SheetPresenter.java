package app.ui;

import java.util.List;

/**
 * Shows one list level at a time: parentItem is the level on screen; setItems shows a level's
 * items.
 */
public class SheetPresenter {
    public BaseSheetItem parentItem;
    public List shownItems = EmptyList.INSTANCE;
    public boolean animate;

    /** Whether level's items can be selected while inside; only on the level on screen. */
    public boolean isSelectedIn(BaseSheetItem level) {
        // Compares identity, so an equal but distinct level is not selected in.
        return level == parentItem;
    }

    /** Whether the level on screen can be selected. */
    public boolean isSelectableItem() {
        return parentItem != null;
    }

    public void setItems(List items, boolean animate) {
        // The list is kept by reference, not copied.
        this.shownItems = items;
        this.animate = animate;
    }
}
