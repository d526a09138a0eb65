/*
 * Groups the collaborators the weather section is built from. These are the same fourteen values,
 * in the same order, that WeatherSection's constructor takes. Nothing here has behaviour: it only
 * holds references.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the status bar's weather section is built from.
 */
public class WeatherConfig {
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences preferences;
    public final PermissionDispatcher permissionDispatcher;
    public final LocationRepository locationProvider;
    public final WeatherApi weatherApi;
    public final TickSource tickSource;
    /**
     * In WeatherSection, the clock gives the time used for the staleness check at construction.
     * Later checks use the tick's own time.
     */
    public final Clock clock;
    public final SampleWeatherSource samples;
    public final PermissionTracker permissionTracker;
    public final ValueFormatter formatter;
    public final WeatherIcons iconProvider;
    public final SettingsSource settingsSource;
    /**
     * In WeatherSection, this is the dispatcher the blocking backend fetch is launched on, which
     * keeps it off the main thread.
     */
    public final CoroutineDispatcher dispatcher;

    /**
     * Unlike WeatherSection's constructor, this one registers no listeners and starts no fetch.
     * Arguments are stored unchecked.
     */
    public WeatherConfig(CoroutineScope scope, Context context, SharedPreferences preferences,
            PermissionDispatcher permissionDispatcher, LocationRepository locationProvider, WeatherApi weatherApi,
            TickSource tickSource, Clock clock, SampleWeatherSource samples, PermissionTracker permissionTracker,
            ValueFormatter formatter, WeatherIcons iconProvider, SettingsSource settingsSource,
            CoroutineDispatcher dispatcher) {
        this.scope = scope;
        this.context = context;
        this.preferences = preferences;
        this.permissionDispatcher = permissionDispatcher;
        this.locationProvider = locationProvider;
        this.weatherApi = weatherApi;
        this.tickSource = tickSource;
        this.clock = clock;
        this.samples = samples;
        this.permissionTracker = permissionTracker;
        this.formatter = formatter;
        this.iconProvider = iconProvider;
        this.settingsSource = settingsSource;
        this.dispatcher = dispatcher;
    }
}
