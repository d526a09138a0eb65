package app.ui;

import android.graphics.Typeface;

import java.util.Objects;

/**
 * How the digital clock text looks: its typeface and a scale on the clock text size.
 */
public final class ClockStyle {
    public final Typeface typeface;
    public final float textScale;

    public ClockStyle(Typeface typeface, float textScale) {
        this.typeface = typeface;
        this.textScale = textScale;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClockStyle)) {
            return false;
        }
        ClockStyle other = (ClockStyle) o;
        // Float.compare counts NaN as equal to itself and tells 0.0f from -0.0f. This keeps equals
        // in line with hashCode.
        return Objects.equals(typeface, other.typeface) && Float.compare(textScale, other.textScale) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeface, textScale);
    }
}
