/*
 * Keeps the status bar's weather entry in step with the weather stored in SharedPreferences. fetch
 * loads fresh weather on the given dispatcher and posts the result to the main thread, where
 * WeatherStore writes it. That write reaches onSharedPreferenceChanged, which rebuilds
 * currentEntry and asks the owner, if set, to refresh. The preferences are therefore the only path
 * from a fetch to the display. Ticks, permission grants and unit changes can each trigger a fetch.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.time.Clock;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The status bar's weather section: shows the stored weather and loads it again from the backend
 * when it is older than half an hour (checked each minute), when the location permission is
 * granted and when the units change. In demo mode each minute moves on to the next sample.
 */
public final class WeatherSection implements SharedPreferences.OnSharedPreferenceChangeListener,
        TickListener, PermissionResultListener {
    /**
     * 30 × 60 × 1000 = 1,800,000 ms.
     */
    static final long STALE_AFTER_MS = 30L * 60 * 1000;

    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences preferences;
    public final PermissionDispatcher permissionDispatcher;
    public final LocationRepository locationProvider;
    public final WeatherApi weatherApi;
    public final TickSource tickSource;
    public final Clock clock;
    public final SampleWeatherSource samples;
    public final PermissionTracker permissionTracker;
    public final ValueFormatter formatter;
    public final WeatherIcons iconProvider;
    public final SettingsSource settingsSource;
    public final CoroutineDispatcher dispatcher;
    public final WeatherStore store;

    public StatusBarSettings owner;
    public Job fetchTask;
    public WeatherEntry currentEntry;
    public int sampleIndex;

    public WeatherSection(CoroutineScope scope, Context context, SharedPreferences preferences,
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
        this.store = new WeatherStore(preferences);
        // The preference listener is registered before the first fetch can start, so the stored
        // result of that fetch is seen.
        permissionDispatcher.addListener(PermissionRequest.ENTER_LOCATION, this);
        tickSource.listeners.add(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
        Weather stored = store.read();
        currentEntry = entryFor(stored);
        // Stored weather that is missing or unreadable counts as stale, so a first run always
        // tries to fetch.
        if (isStale(stored, clock.millis())) {
            fetch();
        }
    }

    private WeatherEntry entryFor(Weather weather) {
        if (weather == null) {
            return null;
        }
        return new WeatherEntry(formatter.formatTemperature(weather.temperature), iconProvider.iconFor(weather.condition));
    }

    private static boolean isStale(Weather weather, long now) {
        // Staleness is strict: weather exactly 30 min old is still fresh. With a time of 9:20 and
        // a now of 10:00, the age is 40 min, so the weather is stale.
        return weather == null || now - weather.time > STALE_AFTER_MS;
    }

    /**
     * Loads the weather for the stored selected place, else for the device's last known location
     * (when the app may read it); the result is stored, which updates the entry.
     */
    public void fetch() {
        // A call made while a fetch is running is dropped, not queued.
        if (fetchTask != null && fetchTask.isActive()) {
            return;
        }
        Weather stored = store.read();
        // The stored selected place is used only when weather is stored. Without stored weather,
        // the device location is used even if the flag is set.
        boolean selected = stored != null && store.isSelectedLocation();
        double latitude;
        double longitude;
        if (selected) {
            latitude = stored.latitude;
            longitude = stored.longitude;
        } else {
            // Without permission, or without a last known location, the call ends silently.
            // onPermissionResult retries after a grant.
            if (!permissionTracker.hasPermission(PermissionRequest.ENTER_LOCATION.permission)) {
                return;
            }
            Location location = locationProvider.lastKnownLocation();
            if (location == null) {
                return;
            }
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        // The store write is posted to the main looper, so it and the preference callback it
        // causes happen on the main thread, not on the dispatcher's.
        Handler main = new Handler(Looper.getMainLooper());
        fetchTask = BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, (s, continuation) -> {
            try {
                Weather weather = weatherApi.fetch(latitude, longitude);
                // The selected flag captured before launch is stored with the result, so a place
                // the user picked stays selected across refreshes.
                main.post(() -> store.setWeather(weather, selected));
            } catch (java.io.IOException e) {
                // On failure the old entry stays. If the stored weather is stale, the next
                // non-demo tick tries again.
                Logger.log(e);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (WeatherStore.KEY_WEATHER.equals(key)) {
            // An unreadable or removed value yields a null entry.
            currentEntry = entryFor(store.read());
            if (owner != null) {
                owner.refreshAll();
            }
        } else if (WeatherApi.KEY_UNITS.equals(key)) {
            // Temperatures are stored in the units they were fetched in, so a units change needs a
            // refetch. This call is dropped if a fetch is already running.
            fetch();
        }
    }

    @Override
    public void onTick(long now) {
        // settingsSource must be a SettingsSourceImpl. When enabled (demo mode), each tick only
        // advances sampleIndex and refreshes, and no backend fetch happens.
        if (((SettingsSourceImpl) settingsSource).enabled) {
            sampleIndex++;
            if (owner != null) {
                owner.refreshAll();
            }
        } else if (isStale(store.read(), now)) {
            fetch();
        }
    }

    @Override
    public void onPermissionResult(PermissionRequest request, boolean granted) {
        if (granted) {
            fetch();
        }
    }
}
