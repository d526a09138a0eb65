package app.ui;

import android.content.Context;

/**
 * The applied theme: `applying` while a theme is being applied, and its stored id. Listeners are
 * told when the applied theme changes.
 */
public class ThemeState {
    public static final String KEY_APPLIED_THEME = "dralalio.launcher.key.sbg36J6Xtn";

    /**
     * volatile so a change made on one thread is seen by reads on others.
     */
    public volatile boolean applying;
    public final ThemeStateStore store;
    public final ItemList listeners = new ItemList();

    public ThemeState(Context context) {
        this.store = new ThemeStateStore(AppPreferences.of(context));
    }

    public String appliedThemeId() {
        // null while no theme id has been stored.
        return store.preferences.getString(KEY_APPLIED_THEME, null);
    }

    /**
     * Tells the listeners (Functions) the applied theme's id; `fromUser` is passed on to none.
     */
    public void notifyChanged(boolean fromUser) {
        String id = appliedThemeId();
        // Iterates a copy so listeners may be removed while being told; each one must be a
        // Function or the cast throws.
        for (Object listener : new java.util.ArrayList<>(listeners.items)) {
            ((Function) listener).apply(id);
        }
    }
}
