package app.ui;

import android.graphics.drawable.Drawable;

/**
 * An image target's callback (kind 7): puts the loaded drawable into the holder's image view.
 */
public final class Listeners implements Function {
    public final int kind;
    public final ImageHolder holder;

    public Listeners(int kind, ImageHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object apply(Object drawable) {
        // The argument must be a Drawable or null, and anything else throws ClassCastException;
        // null clears the image.
        holder.imageView.setImageDrawable((Drawable) drawable);
        return NoValue.INSTANCE;
    }
}
