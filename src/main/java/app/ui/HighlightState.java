package app.ui;

import android.graphics.Rect;

/**
 * Where the selected row is highlighted: the part on the far side and the part on the
 * scrollbar side.
 */
public final class HighlightState {
    public final Rect farRect;
    public final Rect scrollbarRect;

    /**
     * Both rects are kept as given, without copying or checking.
     */
    public HighlightState(Rect farRect, Rect scrollbarRect) {
        this.farRect = farRect;
        this.scrollbarRect = scrollbarRect;
    }
}
