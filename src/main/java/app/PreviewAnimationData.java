package app;

import android.graphics.RectF;

/**
 * The geometry of a preview animation between a thumbnail and the large view: start is where the
 * thumbnail sits (in the large view's parent), end the large view's own bounds, middle the part
 * of the large view that matches the thumbnail's shape, and scale the thumbnail's size over it.
 */
public final class PreviewAnimationData {
    public final RectF start;
    public final RectF end;
    public final RectF middle;
    /**
     * The larger of the width and height ratios; a 100×200 thumbnail over a 1000×1000 view gives
     * 0.2.
     */
    public final float scale;

    public PreviewAnimationData(RectF start, RectF end, RectF middle, float scale) {
        this.start = start;
        this.end = end;
        this.middle = middle;
        this.scale = scale;
    }
}
