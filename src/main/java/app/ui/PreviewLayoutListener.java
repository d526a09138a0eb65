package app.ui;

import android.graphics.Rect;
import android.view.View;

import dralalio.launcher.themes.ThemesActivity;

/**
 * When the preview placeholder is laid out, sizes the theme previews to it (the screen's aspect
 * ratio, screenWidth by screenHeight) and pads the list so the centred preview lines up with it.
 */
public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final ThemesActivity activity;
    public final int screenWidth;
    public final int screenHeight;
    public final Rect bounds;

    public PreviewLayoutListener(ThemesActivity activity, int screenWidth, int screenHeight, Rect bounds) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.bounds = bounds;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        // Skips layout passes before the placeholder has a size, since a zero height would give a
        // scale of 0.
        if (width <= 0 || height <= 0) {
            return;
        }
        ThemesAdapter adapter = activity.themeAdapter;
        // An unchanged size returns early, so a relayout does not rebind every preview.
        if (adapter.itemWidth == width && adapter.itemHeight == height) {
            return;
        }
        adapter.itemWidth = width;
        adapter.itemHeight = height;
        // Maps screen pixels to the placeholder: a 2400 px tall screen shown in a 600 px
        // placeholder gives 0.25. An unknown screen height keeps a scale of 1.
        adapter.scale = screenHeight > 0 ? height / (float) screenHeight : 1f;
        // Equal side padding centres one item in the list. A 1080 px list with a 600 px item pads
        // 240 on each side; a list narrower than the item gets 0.
        int side = Math.max(0, (activity.recyclerView.getWidth() - width) / 2);
        activity.recyclerView.setPadding(side, activity.recyclerView.getPaddingTop(), side, activity.recyclerView.getPaddingBottom());
        // Rebinds every preview so each one takes the new size and scale.
        adapter.notifyDataSetChanged();
    }
}
