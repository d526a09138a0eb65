/*
 * Gathers the collaborators these settings depend on and keeps them in final fields set once by
 * the constructor. The subclass itself adds no behaviour to StocksRepository.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launcher's settings; bound as StocksRepository.
 */
public class LauncherSettings extends StocksRepository {
    public final Context context;
    public final SharedPreferences preferences;
    public final GestureFilter filter;
    public final StateStore store;
    public final LocaleFilter localeFilter;
    public final ThemeSource source;
    public final SerializableTag serializableTag;
    public final BackgroundRunner runner;
    /**
     * filter and filter2 are different types, GestureFilter and DeviceFilter, so keep the
     * constructor's argument order in step with these fields.
     */
    public final DeviceFilter filter2;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public LauncherSettings(Context context, SharedPreferences preferences, GestureFilter filter, StateStore store, LocaleFilter localeFilter, ThemeSource source, SerializableTag serializableTag, BackgroundRunner runner, DeviceFilter filter2) {
        this.context = context;
        this.preferences = preferences;
        this.filter = filter;
        this.store = store;
        this.localeFilter = localeFilter;
        this.source = source;
        this.serializableTag = serializableTag;
        this.runner = runner;
        this.filter2 = filter2;
    }
}
