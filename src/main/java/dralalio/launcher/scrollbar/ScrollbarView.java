package dralalio.launcher.scrollbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home screen's scrollbar: a handle view that the scrollbar gesture controller drives.
 */
public class ScrollbarView extends ScrollbarHandle {
    /**
     * Both constructors are kept so the view can be built in code or inflated from XML.
     */
    public ScrollbarView(Context context) {
        super(context);
    }

    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
