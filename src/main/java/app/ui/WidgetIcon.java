package app.ui;

import android.graphics.drawable.Drawable;

/**
 * An icon shown inline in a home screen widget's text.
 */
public final class WidgetIcon extends WrappedDrawable {
    /**
     * One shared instance, reached from Java as WidgetIcon.Companion.
     */
    public static final Companion Companion = new Companion();

    public WidgetIcon(Drawable inner) {
        super(inner);
    }

    /**
     * Companion of WidgetIcon.
     */
    public static final class Companion {
    }
}
