package dralalio.launcher.text;

import android.content.Context;

import app.ui.ContactsSyncFilter;

/**
 * The font settings as the theme reset sees them.
 */
public class FontFragment extends FontManagerImpl implements ContactsSyncFilter {
    public static final String KEY_LABEL_FONT_STYLE = "dralalio.launcher.key.LABEL_FONT_STYLE";

    public FontFragment(Context context) {
        super(context);
    }

    /**
     * Chooses one of the app's own label font styles, dropping a theme's or a downloaded font.
     */
    public void setFontStyle(int style) {
        // Both label font keys are removed (a null putString removes the key), so applyLabelFont
        // finds neither and loads Typeface.DEFAULT.
        preferences.edit()
                .putInt(KEY_LABEL_FONT_STYLE, style)
                .remove(KEY_LABEL_FONT)
                .putString(KEY_LABEL_REMOTE_FONT_ID, null)
                .apply();
    }

    /**
     * Loads the label font again from the settings.
     */
    public void refreshFont() {
        // Bumps version, or marks a pending change while updates are paused.
        applyLabelFont();
    }
}
