package app.ui;

import android.view.View;

/**
 * Hands clicks and long clicks on a row's views to its listener, with the row and the view.
 */
public class TileInteractionHandler implements ViewStateStore {
    public final TileClickListener listener;

    public TileInteractionHandler(TileClickListener listener) {
        this.listener = listener;
    }

    public void bindClick(ItemViewHolder holder, View view) {
        // Replaces any click listener the view already had.
        view.setOnClickListener(v -> listener.onTileClick(holder, v));
    }

    public void bindLongClick(ItemViewHolder holder, View view) {
        view.setOnLongClickListener(v -> listener.onTileLongClick(holder, v));
    }

    @Override
    public void registerView(ItemViewHolder holder, View view) {
        // registerView binds only the click and attachView only the long click. A row gets both
        // only after both calls.
        bindClick(holder, view);
    }

    @Override
    public void attachView(ItemViewHolder holder, View view) {
        bindLongClick(holder, view);
    }
}
