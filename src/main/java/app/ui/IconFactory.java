package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Makes the app's icon drawables.
 */
public final class IconFactory {
    private IconFactory() {
    }

    /**
     * A widget icon drawing the given drawable (its own copy, so other users' state isn't shared).
     */
    public static WidgetIcon fromDrawable(WidgetIcon.Companion companion, Drawable drawable, Context context) {
        // newDrawable().mutate() gives this icon its own state; with no constant state the same
        // drawable is used.
        Drawable own = drawable.getConstantState() != null
                ? drawable.getConstantState().newDrawable(context.getResources()).mutate() : drawable;
        return new WidgetIcon(own);
    }
}
