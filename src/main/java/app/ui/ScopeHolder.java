package app.ui;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps a secure setting's value in step: a SettingsObserver (launch mode) starts a sync in
 * context, the holder's scope, on every change, replacing the sync still running; each sync
 * reads the value and tells the listeners when it changed.
 */
public final class ScopeHolder {
    public final CoroutineScope context;
    public final ContentResolver resolver;
    public final String setting;
    public final SettingsObserver observer;
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    /**
     * Volatile so that a value written by sync is seen by readers on other threads.
     */
    public volatile String value;

    public ScopeHolder(CoroutineScope context, ContentResolver resolver, String setting) {
        this.context = context;
        this.resolver = resolver;
        this.setting = setting;
        // Read before the observer is registered, so the first change is compared against this
        // value.
        this.value = Settings.Secure.getString(resolver, setting);
        this.observer = new SettingsObserver(this);
        // false: only this setting's own URI is observed, not its descendant URIs.
        resolver.registerContentObserver(Settings.Secure.getUriFor(setting), false, observer);
    }

    public void sync() {
        String current = Settings.Secure.getString(resolver, setting);
        // Objects.equals treats two nulls as equal, so an unset setting staying unset tells no
        // one.
        if (!java.util.Objects.equals(current, value)) {
            value = current;
            // Iterating a copy lets listeners add or remove listeners during the callback.
            for (Runnable listener : new ArrayList<>(listeners)) {
                listener.run();
            }
        }
    }
}
