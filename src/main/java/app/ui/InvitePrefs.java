package app.ui;

import android.content.SharedPreferences;

/**
 * The invite program's settings: values stored on the device and values from the backend's
 * remote settings.
 */
public class InvitePrefs {
    public final SharedPreferences preferences;
    public final RemoteSettings remote;

    public InvitePrefs(SharedPreferences preferences, RemoteSettings remote) {
        this.preferences = preferences;
        this.remote = remote;
    }

    /** A whole number from the remote settings, or null when there is none. */
    public Integer remoteInt(String key) {
        RemoteValue value = remote.readBounded(key);
        // Source 0 is treated as no value at all.
        if (value.source == 0) {
            return null;
        }
        try {
            // Whitespace is trimmed first; text that still isn't a whole number, such as "1.5",
            // gives null.
            return Integer.valueOf(value.rawValue.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The stored value under key, or null. */
    public Object get(String key) {
        // Any stored type can come back; callers cast it themselves.
        return preferences.getAll().get(key);
    }
}
