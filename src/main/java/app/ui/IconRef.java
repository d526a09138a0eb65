/*
 * Describes a settings icon as a drawable resource id plus an optional tint, loading the drawable
 * per Context and comparing refs by both values.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * A settings icon from a drawable resource, tinted when tint is given.
 */
public final class IconRef implements PreferenceIcon {
    public final int resId;
    public final Integer tint;

    public IconRef(int resId, Integer tint) {
        this.resId = resId;
        this.tint = tint;
    }

    @Override
    public Drawable load(Context context) {
        Drawable drawable = context.getDrawable(resId);
        if (drawable != null && tint != null) {
            // mutate gives this drawable its own state, so tinting it does not also tint other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            drawable.setTint(tint);
        }
        return drawable;
    }

    @Override
    public boolean equals(Object o) {
        // A null tint equals only another null tint.
        return o instanceof IconRef && ((IconRef) o).resId == resId && Objects.equals(((IconRef) o).tint, tint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resId, tint);
    }
}
