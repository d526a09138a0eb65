/*
 * Loads the drawable resource iconRes from the given Context each time dialogClosedCallback is
 * called. The constructor drops its completion argument, and kind and flag are kept but not read
 * here.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The small image of a dialog's title, from a drawable resource.
 */
public final class PrimaryAction implements IconProvider {
    public final int iconRes;
    public final int kind;
    public final boolean flag;

    public PrimaryAction(int iconRes, kotlin.coroutines.Continuation completion, int kind, boolean flag) {
        this.iconRes = iconRes;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Drawable dialogClosedCallback(Context context) {
        return context.getDrawable(iconRes);
    }
}
