package app.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at a scale of its bounds (centred) over a shadow copy of itself in the shadow
 * colour, offset down by shadowOffset pixels.
 */
public final class ShadowedIcon extends WrappedDrawable {
    public final Drawable shadow;
    public final float scale;
    public final int shadowColor;
    public final float shadowOffset;

    public ShadowedIcon(Drawable icon, Drawable shadow, float scale, int shadowColor, float shadowOffset) {
        super(icon);
        this.shadow = shadow;
        this.scale = scale;
        this.shadowColor = shadowColor;
        this.shadowOffset = shadowOffset;
        // Tinted once here; shadow must be a drawable separate from the icon, or the icon takes
        // the tint too.
        shadow.setTint(shadowColor);
    }

    @Override
    public void draw(Canvas canvas) {
        android.graphics.Rect bounds = getBounds();
        int save = canvas.save();
        // Scaling about the centre keeps the smaller icon centred in its bounds.
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        shadow.setBounds(bounds);
        // Divided by scale so the shadow drops shadowOffset pixels after scaling; e.g. 3 px at
        // scale 0.5 is a 6 unit shift.
        canvas.translate(0f, shadowOffset / scale);
        shadow.draw(canvas);
        // Undoes the shift so the icon is drawn in place over its shadow.
        canvas.translate(0f, -shadowOffset / scale);
        inner.draw(canvas);
        canvas.restoreToCount(save);
    }
}
