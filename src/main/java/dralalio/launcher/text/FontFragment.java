package dralalio.launcher.text;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.ContactsSyncFilter;
import app.ui.EventLogger;

/**
 * The font settings as the theme reset sees them: `context` is where font changes are reported
 * and `settings` the settings file.
 */
public class FontFragment extends FontManagerImpl implements ContactsSyncFilter {
    public static final String KEY_LABEL_FONT_STYLE = "dralalio.launcher.key.LABEL_FONT_STYLE";

    public final EventLogger context;
    public final SharedPreferences settings;

    public FontFragment(Context context) {
        super(context);
        this.context = changeListeners;
        this.settings = preferences;
    }

    /**
     * Chooses one of the app's own label font styles, dropping a theme's or a downloaded font.
     */
    public void setFontStyle(int style) {
        settings.edit()
                .putInt(KEY_LABEL_FONT_STYLE, style)
                .remove(KEY_LABEL_FONT)
                .putString(KEY_LABEL_REMOTE_FONT_ID, null)
                .apply();
    }

    /**
     * Loads the label font again from the settings.
     */
    public void refreshFont() {
        applyLabelFont();
    }
}
