package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The text colours of a dialog: the normal one, and the one for errors.
 */
public final class DialogColors {
    public final int textColor;
    public final int errorColor;

    public DialogColors(int textColor, int errorColor) {
        this.textColor = textColor;
        this.errorColor = errorColor;
    }

    /**
     * The context theme's primary text colour (black when the theme has none) and its error
     * colour (a red when none).
     */
    public DialogColors(Context context) {
        // Each colour falls back on its own, so one missing attribute does not affect the other.
        this(themeColor(context, android.R.attr.textColorPrimary, Color.BLACK),
                themeColor(context, android.R.attr.colorError, 0xFFB3261E));
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        // Unresolved attributes return the fallback before ThemeResolver is reached.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        return ThemeResolver.resolveColor(context, attr, value, 0);
    }

    /**
     * Colours the text: the normal colour for a success, the error colour otherwise.
     */
    public void applyColor(TextView view, boolean success) {
        // Any false outcome, not only an error, takes errorColor.
        view.setTextColor(success ? textColor : errorColor);
    }
}
