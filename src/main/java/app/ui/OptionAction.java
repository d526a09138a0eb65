/*
 * Loads a drawable resource for a sheet row's icon and tints it unless the colour is 0.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A row's icon from a drawable resource, tinted with a colour (0 leaves it untinted).
 */
public final class OptionAction implements ItemAppearance {
    public final int iconRes;
    public final int iconColor;

    public OptionAction(int iconRes, int iconColor, kotlin.coroutines.Continuation completion) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
    }

    @Override
    public Drawable dialogClosedCallback(Context context) {
        Drawable drawable = context.getDrawable(iconRes);
        if (drawable != null && iconColor != 0) {
            // mutate gives this drawable its own state, so the tint does not carry over to other
            // drawables loaded from the same resource; a missing drawable is returned as null.
            drawable = drawable.mutate();
            drawable.setTint(iconColor);
        }
        return drawable;
    }
}
