package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * A sheet row's leading icon: kind 0 loads the drawable resource value; any other kind is an
 * empty icon of the usual size, so rows without an icon line up with those that have one.
 */
public final class ItemStyle implements ItemAppearance {
    public final int kind;
    public final int value;
    public final Object extra;

    public ItemStyle(int kind, int value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public Drawable dialogClosedCallback(Context context) {
        if (kind == 0) {
            // Kind 0 treats value as a drawable resource id.
            return context.getDrawable(value);
        }
        ColorDrawable blank = new ColorDrawable(Color.TRANSPARENT);
        // 24 dp in pixels; at density 2.75 this is round(66.0) = 66.
        int side = Math.round(24 * context.getResources().getDisplayMetrics().density);
        // A ColorDrawable has no intrinsic size, so the bounds give the blank icon its width and
        // height.
        blank.setBounds(0, 0, side, side);
        return blank;
    }
}
