package app.ui;

import java.util.List;

/**
 * The screen that shows list levels: the items it shows, the items saved for local dialogs, and
 * the level it last showed.
 */
public class SheetHost {
    public final StateHolder shownItems = new StateHolder(EmptyList.INSTANCE);
    public List savedItems = EmptyList.INSTANCE;
    public boolean localShown;
    public BaseSheetItem activeItem;
    public final java.util.ArrayList<Runnable> pending = new java.util.ArrayList<>();

    /** Runs the changes waiting to be shown. */
    public void flush() {
        // Copies and clears first, so a change that queues another runs it on the next flush, not
        // during this loop.
        java.util.ArrayList<Runnable> changes = new java.util.ArrayList<>(pending);
        pending.clear();
        for (Runnable change : changes) {
            change.run();
        }
    }
}
