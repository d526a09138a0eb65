package dralalio.launcher.theming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view behind the home screen that tints the wallpaper with the theme's background colour.
 */
public class BackgroundTintView extends View {
    public BackgroundTintView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML; the attributes go to View unchanged.
     */
    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
