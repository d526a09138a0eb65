package dralalio.launcher.theming;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.AppPreferences;
import app.ui.ItemList;
import app.ui.Function;

/**
 * The theme manager with its settings: the home text colour mode and whether dark screens use a
 * black background. refresh() reads them again and tells the listeners.
 */
public class ThemeManagerImpl extends ThemeManager {
    public static final String KEY_DARK_TEXT_MODE = "dralalio.launcher.key.DARK_TEXT_MODE";
    /**
     * The stored key shared with ThemeController's toggle; renaming it loses settings already
     * saved.
     */
    public static final String KEY_USE_BLACK_BACKGROUND = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME";

    public final SharedPreferences preferences;
    public final ThemeAppearance appearance;
    public final ItemList listeners = new ItemList();
    public int darkTextMode;
    public boolean useBlackBackground;

    public ThemeManagerImpl(Context context) {
        super(context);
        this.preferences = AppPreferences.of(context);
        this.appearance = new ThemeAppearance(this);
        // Settings are read here so the fields hold stored values before the first refresh.
        read();
    }

    private void read() {
        darkTextMode = preferences.getInt(KEY_DARK_TEXT_MODE, 0);
        useBlackBackground = preferences.getBoolean(KEY_USE_BLACK_BACKGROUND, false);
    }

    /**
     * Reads the settings again and tells the listeners (Functions) whether to animate the change.
     */
    public void refresh(boolean animate) {
        // Read before notifying, so listeners see the new values.
        read();
        // Iterates a copy so listeners may add or remove themselves; every item must be a Function
        // or the cast throws.
        for (Object listener : new java.util.ArrayList<>(listeners.items)) {
            ((Function) listener).apply(animate);
        }
    }
}
