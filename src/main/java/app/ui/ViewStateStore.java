package app.ui;

import android.view.View;

/**
 * Connects views of a row to the row's click (registerView) and long-click (attachView)
 * handling.
 */
public interface ViewStateStore {
    /**
     * Both calls take the row's holder along with the view to connect.
     */
    void registerView(ItemViewHolder holder, View view);

    void attachView(ItemViewHolder holder, View view);
}
