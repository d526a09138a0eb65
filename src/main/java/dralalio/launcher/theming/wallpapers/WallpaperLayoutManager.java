package dralalio.launcher.theming.wallpapers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * The wallpaper screen's two-column grid; scroll it cannot use past an end pulls the rubber band
 * layout.
 */
public class WallpaperLayoutManager extends GridLayoutManager {
    public final RubberBandLayout rubberBandLayout;

    public WallpaperLayoutManager(Context context, RubberBandLayout rubberBandLayout) {
        // Two columns, laid out vertically.
        super(context, 2);
        this.rubberBandLayout = rubberBandLayout;
    }

    @Override
    public int scrollBy(int delta) {
        int moved = super.scrollBy(delta);
        // Only the part the grid could not scroll is handed on: delta 50 with 20 moved pulls 30.
        if (moved != delta) {
            rubberBandLayout.pull(delta - moved, false);
        }
        return moved;
    }
}
