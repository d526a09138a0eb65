package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import dralalio.launcher.R;

import java.util.List;
import java.util.function.Consumer;

/**
 * Base of the alphabet scrollbar's drag handling: keeps the track the section labels sit on
 * (one row per section along the scrollbar side), the label paint, and the anchor offset - the
 * y of the highlighted list row, which rests at updateVisibilityOffset and follows the finger
 * between minOffset and maxOffset while dragging.
 */
public abstract class DragGestureBase {
    public final Resources resources;
    /**
     * Anti-aliased, so the small section labels draw with smooth edges.
     */
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float labelTextSize;
    public final RectF trackBounds = new RectF();
    public final ScrollSectionMap sectionMap = new ScrollSectionMap();
    /**
     * Height of one section row on the track.
     */
    public float thumbSize;
    /**
     * Height of one row of the list.
     */
    public float itemHeight;
    public float viewportWidth;
    public float anchorX;
    public float anchorOffset;
    public float updateVisibilityOffset;
    public float minOffset;
    public float maxOffset;
    /**
     * Told the new anchor offset each time it changes.
     */
    public Consumer<Float> offsetListener;
    private final float trackWidth;
    private final float trackMargin;
    private final float sectionHeight;

    /**
     * All sizes are read once here, in pixels, from the dimension resources; later configuration
     * changes are not picked up.
     */
    public DragGestureBase(Context context) {
        this.resources = context.getResources();
        this.trackWidth = resources.getDimension(R.dimen.scrollbar_track_width);
        this.trackMargin = resources.getDimension(R.dimen.scrollbar_track_margin);
        this.sectionHeight = resources.getDimension(R.dimen.scrollbar_section_height);
        this.itemHeight = resources.getDimension(R.dimen.scrollbar_item_height);
        // Centre alignment means a label is drawn centred on the x it is given, not starting at
        // it.
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Horizontal displacement of the row at the given fraction of the track.
     */
    public abstract float computeDragOffset(float fraction);

    public abstract boolean isActive();

    public abstract int getTrackTop();

    public abstract List getSections();

    public abstract ListMode getListMode();

    public abstract boolean handleTouch(MotionEvent motionEvent);

    /**
     * Lays the track out: a strip of one row per section from the track top, trackMargin in from
     * the right edge (left edge in RTL), and the range the anchor may move in.
     */
    public void updateTrackBounds() {
        int count = getSections().size();
        // For example, with viewportWidth 1080, trackMargin 16 and trackWidth 24, left is 1040; in
        // RTL it is 16.
        float left = Layout.isRtl ? trackMargin : viewportWidth - trackMargin - trackWidth;
        float top = getTrackTop();
        // Height grows with the section count. For example, 10 sections of 48 px from a top of 200
        // end at 680, and no sections give an empty strip.
        trackBounds.set(left, top, left + trackWidth, top + count * sectionHeight);
        // The anchor row starts at the track's left edge and may move only between its top and
        // bottom.
        anchorX = trackBounds.left;
        thumbSize = sectionHeight;
        minOffset = trackBounds.top;
        maxOffset = trackBounds.bottom;
    }

    public void updateLabels() {
        // labelTextSize must be set before this call; the paint does not change until then.
        labelPaint.setTextSize(labelTextSize);
    }

    /**
     * The resting y of the anchor row for a list whose section rows land scrollOffset pixels
     * below the track top.
     */
    public float computeRestOffset(int scrollOffset) {
        // For example, a track top of 200 and a scrollOffset of 30 give a rest y of 230.
        return getTrackTop() + scrollOffset;
    }

    public void notifyOffsetChanged() {
        // With no listener set, offset changes are silently dropped.
        if (offsetListener != null) {
            offsetListener.accept(anchorOffset);
        }
    }
}
