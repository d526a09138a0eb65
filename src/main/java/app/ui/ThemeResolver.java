package app.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads values of the current theme's attributes.
 */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    /**
     * The colour the context's theme gives the attribute, following references to colours and
     * colour state lists (their default colour). typedValue may be null (a fresh one is used);
     * defaultsMask is the Kotlin default-argument mask of the call and changes nothing here.
     * Throws IllegalArgumentException when the theme has no value for the attribute.
     */
    public static int resolveColor(Context context, int attr, TypedValue typedValue, int defaultsMask) {
        TypedValue value = typedValue != null ? typedValue : new TypedValue();
        // Follows references down to the final value before the type is checked.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme has no value for attribute 0x" + Integer.toHexString(attr));
        }
        // A direct colour value is returned as its ARGB int.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // Otherwise the value names a resource; a colour state list gives its default colour, a
        // plain colour resource that colour.
        if (value.resourceId != 0) {
            return context.getColorStateList(value.resourceId).getDefaultColor();
        }
        // Reached for a value that is neither a colour nor a resource reference, such as a
        // dimension.
        throw new IllegalArgumentException("Attribute 0x" + Integer.toHexString(attr) + " is not a colour");
    }

    /**
     * Whether the theme that the source gives is dark now.
     */
    public static ThemeResult resolveThemeState(ThemeSource source) {
        // source must be a theming ThemeController, or the cast throws.
        return new ThemeResult(((dralalio.launcher.theming.ThemeController) source).current().dark);
    }
}
