// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: lays children out frame-style and keeps a dimension ratio.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Container that places its children as a FrameLayout does; a child whose layout params give a
 * dimension ratio ("W:H") gets its height from its measured width by that ratio. Guidelines take
 * no space.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No constraints are solved in this stub: children are measured and placed as in
        // FrameLayout, and only dimensionRatio is applied afterwards. The library's
        // ConstraintLayout instead positions children by their constraints.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (!(params instanceof LayoutParams)) {
                continue;
            }
            String ratio = ((LayoutParams) params).dimensionRatio;
            if (ratio == null || !ratio.contains(":")) {
                continue;
            }
            // Only a plain "W:H" ratio parses here. A ratio led by "W," or "H,", which the library
            // accepts, makes parseFloat throw.
            String[] parts = ratio.split(":");
            float w = Float.parseFloat(parts[0].trim());
            float h = Float.parseFloat(parts[1].trim());
            int width = child.getMeasuredWidth();
            if (w > 0 && width > 0) {
                int height = Math.round(width * h / w);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /**
     * Child layout params with the constraint values that the app sets in code.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public String dimensionRatio;
        public int guideBegin = -1;
        public int guideEnd = -1;
        public float guidePercent = -1f;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) source;
                dimensionRatio = params.dimensionRatio;
                guideBegin = params.guideBegin;
                guideEnd = params.guideEnd;
                guidePercent = params.guidePercent;
            }
        }
    }
}
