package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * A motion layout (a screen's header) inside a RubberBandLayout: it keeps the layout it stretches
 * with.
 */
public class MotionLayoutRubberBandChild extends MotionLayout {
    /**
     * Null until setRubberBandLayout is called; the child does not find the layout by itself.
     */
    public RubberBandLayout rubberBandLayout;

    public MotionLayoutRubberBandChild(Context context) {
        super(context);
    }

    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRubberBandLayout(RubberBandLayout layout) {
        this.rubberBandLayout = layout;
    }
}
