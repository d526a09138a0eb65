package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The icon of a settings entry.
 */
public interface PreferenceIcon {
    /**
     * Loads with the context it is shown in, so drawables that depend on the theme follow that
     * context.
     */
    Drawable load(Context context);
}
