// Stand-in for androidx.constraintlayout.motion.widget.MotionLayout: a ConstraintLayout with a transition progress.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that moves between a start and an end state; the state is its progress, 0 at
 * the start and 1 at the end.
 */
public class MotionLayout extends ConstraintLayout {
    private float progress;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        requestLayout();
    }

    public void transitionToStart() {
        // Jumps there at once; MotionLayout animates over the transition.
        setProgress(0f);
    }

    public void transitionToEnd() {
        setProgress(1f);
    }
}
