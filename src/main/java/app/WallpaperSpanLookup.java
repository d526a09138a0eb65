package app;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.WallpaperCollectionAdapter;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Spans of the wallpaper screen's grid: the tiles sit side by side, everything else takes a row.
 */
public final class WallpaperSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final WallpaperCollectionActivity activity;
    public final GridLayoutManager layoutManager;

    public WallpaperSpanLookup(WallpaperCollectionActivity activity, GridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Read on each call rather than kept, so it follows whichever adapter the activity holds
        // now.
        WallpaperCollectionAdapter adapter = activity.collectionAdapter;
        // A tile takes one span and every other type takes the full row, for example 3 of 3.
        return adapter.getItemViewType(position) == WallpaperCollectionAdapter.TYPE_TILE ? 1 : layoutManager.getSpanCount();
    }
}
