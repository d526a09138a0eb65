/*
 * Holds theme listeners, each added at most once, and passes every theme event or setting change
 * to all of them in the order they registered.
 */
package dralalio.launcher.theming;

import java.util.ArrayList;
import java.util.List;

import app.ui.ThemeEvent;
import app.ui.ThemeEventListener;

/**
 * Sends the app's theme events and setting changes to its listeners.
 */
public final class ThemeEvents {
    public final List<ThemeEventListener> listeners = new ArrayList<>();

    public void register(ThemeEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatch(ThemeEvent event) {
        // Loops over a copy, so a listener that registers another during the call causes no
        // ConcurrentModificationException; the new listener hears only later events.
        for (ThemeEventListener listener : new ArrayList<>(listeners)) {
            listener.onThemeEvent(event);
        }
    }

    public void settingChanged(int id, boolean enabled) {
        for (ThemeEventListener listener : new ArrayList<>(listeners)) {
            listener.onSettingChanged(id, enabled);
        }
    }
}
