// Stand-in for androidx.constraintlayout.widget.Guideline: an invisible line that other views are placed against.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * An invisible line inside a ConstraintLayout, set by a distance from the start or end or by a
 * fraction of the parent.
 */
public class Guideline extends View {
    public Guideline(Context context) {
        super(context);
        // Only the constructors hide the view here, so a later setVisibility call can show it; the
        // library's Guideline overrides setVisibility to do nothing.
        setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    private ConstraintLayout.LayoutParams params() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            return (ConstraintLayout.LayoutParams) params;
        }
        ConstraintLayout.LayoutParams converted = params == null
                ? new ConstraintLayout.LayoutParams(0, 0) : new ConstraintLayout.LayoutParams(params);
        setLayoutParams(converted);
        return converted;
    }

    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams params = params();
        params.guideBegin = margin;
        params.guideEnd = -1;
        params.guidePercent = -1f;
        setLayoutParams(params);
    }

    public void setGuidelineEnd(int margin) {
        ConstraintLayout.LayoutParams params = params();
        params.guideEnd = margin;
        params.guideBegin = -1;
        params.guidePercent = -1f;
        setLayoutParams(params);
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams params = params();
        params.guidePercent = ratio;
        params.guideBegin = -1;
        params.guideEnd = -1;
        setLayoutParams(params);
    }
}
