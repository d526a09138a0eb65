package app.ui;

import android.content.Context;
import android.graphics.drawable.DrawableWrapper;

/**
 * A drawable resource loaded as its own copy, so tinting it leaves other users of the resource
 * alone.
 */
public final class TintedIcon extends DrawableWrapper {
    public TintedIcon(Context context, int resId) {
        // mutate gives this wrapper its own drawable state, so a tint stays off other users of the
        // resource.
        super(context.getDrawable(resId).mutate());
    }
}
