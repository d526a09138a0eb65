package app.ui;

import android.view.View;

/**
 * Opens an item's menu when its view is clicked; the menu work runs on its own scope.
 */
public class ItemMenuController {
    /**
     * Each controller gets its own scope from MainLooperDispatcher.newScope.
     */
    public final CoroutineScope scope = MainLooperDispatcher.newScope();
    /** Given the clicked view and the item's holder. */
    public final ContinuationFunction openMenu;

    public ItemMenuController(ContinuationFunction openMenu) {
        this.openMenu = openMenu;
    }

    public void onItemClicked(View view, ItemHolder holder) {
        // openMenu gets only the view and holder; the scope is not passed to it.
        openMenu.create(view, holder);
    }
}
