/*
 * Scrollbar for a theme preview view. Items and the style come from the preview source, and the
 * thumb is computed from the preview's viewport. Changing the width relays out the thumb and items
 * and redraws the view. Scroll offset is always zero and touches are never consumed.
 */
package app.ui;

import android.view.MotionEvent;

import dralalio.launcher.themes.ThemePreviewScrollbarView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ThemeScrollbarController extends ScrollbarBase {
    public final ThemePreviewScrollbarView scrollbarView;
    public final PreviewSource previewSource;
    public boolean dragging;
    public Object items;

    public ThemeScrollbarController(ThemePreviewScrollbarView scrollbarView, PreviewSource previewSource) {
        super(scrollbarView.getContext());
        this.scrollbarView = scrollbarView;
        this.previewSource = previewSource;
        // Items start as the empty shortcut value, so the first updateScrollbarState only
        // invalidates the view.
        this.items = EmptyShortcuts.value;
        this.scale = 1.0f;
        // Runs updateScrollbarState before setScrollbar links this controller to the view.
        setViewWidth(scrollbarView.getWidth());
        scrollbarView.setScrollbar(this);
    }

    @Override
    public final float getScrollOffset(float position) {
        return 0.0f;
    }

    @Override
    public final boolean isDragging() {
        return this.dragging;
    }

    @Override
    public final void setViewWidth(int width) {
        this.viewWidth = width;
        updateScrollbarState();
    }

    @Override
    public final int getScrollRange() {
        // The scroll range is the view's current height.
        return this.scrollbarView.getHeight();
    }

    public final void updateScrollbarState() {
        // With no items, layout is skipped and only a redraw is requested.
        if (!((Collection) this.items).isEmpty()) {
            prepareLayout();
            measureItems();
            // Items are added only while the layout cache is empty, so repeated updates do not add
            // them again.
            if (((HashMap) this.layout.cache).isEmpty() && !((Collection) this.items).isEmpty()) {
                this.layout.addItems((List) this.items, this.fallback);
            }
            // The same thumb is stored as both thumb and thumbLayout before the items are laid
            // out.
            this.thumb = computeThumb(((ThemePreview) this.previewSource).viewport);
            this.thumbLayout = this.thumb;
            layoutItems();
        }
        this.scrollbarView.invalidate();
    }

    @Override
    public final List getItems() {
        return (List) this.items;
    }

    @Override
    public final ScrollStyle getStyle() {
        return ((ThemePreview) this.previewSource).style;
    }

    @Override
    public final boolean handleTouch(MotionEvent motionEvent) {
        return false;
    }
}
