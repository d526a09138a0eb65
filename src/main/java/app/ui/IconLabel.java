/*
 * Pairs a text label with an optional drawable resource, loading the drawable only when asked for
 * and comparing labels by their plain text.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * A label shown after an icon; iconRes 0 means no icon.
 */
public class IconLabel {
    public final CharSequence label;
    public final int iconRes;

    public IconLabel(CharSequence label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    public Drawable getIcon(Context context) {
        return iconRes != 0 ? context.getDrawable(iconRes) : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        IconLabel other = (IconLabel) o;
        // Styling spans are ignored: two labels match when their string forms and resource ids are
        // equal.
        return iconRes == other.iconRes && Objects.equals(String.valueOf(label), String.valueOf(other.label));
    }

    @Override
    public int hashCode() {
        // Hashes the same string form that equals compares, so equal labels give equal hashes.
        return Objects.hash(String.valueOf(label), iconRes);
    }
}
