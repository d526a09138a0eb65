package app.ui;

import android.view.View;

/**
 * Handles clicks and long clicks on the views of a home screen row.
 */
public interface TileClickListener {
    void onTileClick(ItemViewHolder holder, View view);

    /**
     * Returns true when the long click was consumed.
     */
    boolean onTileLongClick(ItemViewHolder holder, View view);
}
