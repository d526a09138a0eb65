package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Makes icons with a shadow, for icons drawn over the wallpaper.
 */
public final class ShadowedIcons {
    private ShadowedIcons() {
    }

    /**
     * The icon at the scale, over a 1 dp lower copy in the shadow colour.
     */
    public static ShadowedIcon create(Drawable icon, Context context, float scale, int shadowColor) {
        // The shadow is a new drawable from the constant state, mutated so its tint stays off the
        // icon.
        Drawable shadow = icon.getConstantState() != null
                ? icon.getConstantState().newDrawable(context.getResources()).mutate() : icon.mutate();
        // density is pixels per dp, so the offset is 1 dp; e.g. 3 px at density 3.
        float offset = context.getResources().getDisplayMetrics().density;
        return new ShadowedIcon(icon, shadow, scale, shadowColor, offset);
    }
}
