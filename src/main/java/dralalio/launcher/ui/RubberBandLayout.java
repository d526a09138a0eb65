package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container whose content stretches like a rubber band when its list is pulled past an end:
 * the content moves by a damped share of the pull, and springs back on release.
 */
public class RubberBandLayout extends FrameLayout {
    /**
     * Share of the pull distance that the content follows.
     */
    public static final float DAMPING = 0.3f;

    /**
     * How far the content is moved now, in pixels (positive: towards the end).
     */
    public float stretch;

    public RubberBandLayout(Context context) {
        super(context);
    }

    public RubberBandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RubberBandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pulls the content by the given pixels along the list's axis.
     */
    public void pull(float delta, boolean horizontal) {
        // Damped and summed: two pulls of 100 px move the content 60 px.
        stretch += delta * DAMPING;
        // All children move together by the same amount.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (horizontal) {
                // Negated, so a positive pull past the end moves the content back towards the
                // start.
                child.setTranslationX(-stretch);
            } else {
                child.setTranslationY(-stretch);
            }
        }
    }

    /**
     * Lets go: the content springs back to its place.
     */
    public void release() {
        // Zeroed at once while the children animate back over 200 ms; a pull during that animation
        // starts from zero.
        stretch = 0f;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationX(0f).translationY(0f).setDuration(200L).start();
        }
    }
}
