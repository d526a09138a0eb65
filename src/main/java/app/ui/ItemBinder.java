package app.ui;

import android.os.Bundle;
import android.view.View;

/**
 * Shows an item in a list row view.
 */
public interface ItemBinder {
    /**
     * Binds one item to the given row view each time it is shown.
     */
    void bind(AppInfo item, View contentView, SearchConfig searchConfig, Bundle options);
}
