package app.ui;

import android.content.ContentResolver;
import android.os.Handler;
import android.provider.Settings;

/**
 * Caches the system animator duration scale (0 when the user turned animations off), kept
 * current by a SettingsObserver in its holder mode.
 */
public final class SettingsHolder {
    public volatile float cachedValue;
    public final SettingsObserver observer;

    public SettingsHolder(ContentResolver resolver, Handler handler) {
        // Read before registering, so the cache holds a value before any change arrives.
        this.cachedValue = readValue(resolver);
        this.observer = new SettingsObserver(this, resolver, handler);
        resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, observer);
    }

    public static float readValue(ContentResolver resolver) {
        // Falls back to 1, the normal scale, when the setting is absent.
        return Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }
}
