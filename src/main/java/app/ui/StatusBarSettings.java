/*
 * Keeps a StatusState snapshot of weather, battery and calendar values, rebuilt from optional
 * sections that are created or torn down as preferences and the tag's enabled setting change. The
 * constructor wires the clock and date properties to refreshAll, runs updateSections once, then
 * subscribes to preference and settings-source changes. updateSections compares each section's
 * presence with whether it is needed, and any add or removal ends in refreshAll. refreshAll
 * replaces the state and notifies the listeners in calendarEvents, while loadCalendarEvents
 * launches either a calendar query task or a fallback dispatch.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Holds the weather, battery and calendar sections of the status bar together with
 * the clock and date preferences. Sections are created or released as their
 * preferences change.
 */
public final class StatusBarSettings implements TagListener, SharedPreferences.OnSharedPreferenceChangeListener, RefreshListener {

    /**
     * Replaced whole by refreshAll rather than mutated, so readers always see one consistent
     * triple of weather, battery and calendar values.
     */
    public StatusState state;

    /**
     * Its items are cast to StateListener and refreshed by refreshAll on every rebuild.
     */
    public final SectionHolder calendarEvents;

    public final BoolProperty showClockProperty;
    public final BoolProperty showDateProperty;

    public final SharedPreferences preferences;
    public final SerializableTag context;
    public final SettingsStore settingsStore;
    public final WeatherHost weatherHost;
    public final WeatherConfig weatherConfig;
    public final CalendarConfig calendarConfig;
    public final SectionProvider sectionProvider;
    public final SettingsSource settingsSource;
    public final PermissionDispatcher permissionDispatcher;
    public final ActivityHost host;

    public boolean calendarOpenDirectly;

    public WeatherSection weatherSection;
    public BatteryMonitor batteryMonitor;
    public CalendarSection calendarSection;

    public StatusBarSettings(SharedPreferences preferences, SerializableTag context, SettingsStore settingsStore,
                             WeatherHost weatherHost, WeatherConfig weatherConfig, CalendarConfig calendarConfig,
                             SectionProvider sectionProvider, SettingsSource settingsSource, PermissionDispatcher permissionDispatcher, ActivityHost host) {
        this.preferences = preferences;
        this.context = context;
        this.settingsStore = settingsStore;
        this.weatherHost = weatherHost;
        this.weatherConfig = weatherConfig;
        this.calendarConfig = calendarConfig;
        this.sectionProvider = sectionProvider;
        this.settingsSource = settingsSource;
        this.permissionDispatcher = permissionDispatcher;
        this.host = host;

        // Defaults to true; the change listener rebuilds the status whenever the value flips.
        var showClockBool = PreferenceFactory.createBool(preferences, "dralalio.launcher.key.SHOW_CLOCK", true);
        showClockBool.addChangeListener(value -> refreshAll());
        this.showClockProperty = new BoolProperty(showClockBool);

        var showDateBool = PreferenceFactory.createBool(preferences, "dralalio.launcher.key.SHOW_CALENDAR", true);
        showDateBool.addChangeListener(value -> refreshAll());
        this.showDateProperty = new BoolProperty(showDateBool);

        // Stays all nulls if updateSections below finds no section needed, because then nothing is
        // added, dirty stays false and refreshAll is not called.
        this.state = new StatusState(null, null, null);
        this.calendarOpenDirectly = preferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
        this.calendarEvents = new SectionHolder();

        // Registering before the first updateSections lets later tag setting changes reach
        // onSettingsChanged.
        UiUtils.addListener(context, this);
        updateSections();

        // Added only after the initial sections exist; the cast requires settingsSource to be a
        // SettingsSourceImpl, otherwise a ClassCastException is thrown here.
        preferences.registerOnSharedPreferenceChangeListener(this);
        ((SettingsSourceImpl) settingsSource).listeners.add(this);
    }

    @Override
    public final void onSettingsChanged(SettingsEvent event) {
        updateSections();
    }

    public final void updateSections() {
        // Gates all three sections, so when it is false every existing section is released
        // regardless of its own preference.
        boolean isEnabled = ((SerializableTagImpl) context).getSettings().enabled;

        boolean weatherNeeded = preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && isEnabled;
        boolean batteryNeeded = preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && isEnabled;
        boolean calendarNeeded = preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && isEnabled;

        boolean dirty = false;
        // Parses as (weatherSection != null) != weatherNeeded and is true only on a mismatch:
        // present but not needed means release, absent but needed means create, and a match leaves
        // the section untouched.
        if (weatherSection != null != weatherNeeded) {
            if (weatherSection != null) {
                // Teardown cancels any running fetch and detaches the section from every source it
                // listens to before the field is cleared.
                var fetchTask = weatherSection.fetchTask;
                if (fetchTask != null) {
                    fetchTask.cancel(null);
                }
                weatherSection.permissionDispatcher.removeListener(PermissionRequest.ENTER_LOCATION, weatherSection);
                weatherSection.tickSource.listeners.remove(weatherSection);
                weatherSection.preferences.unregisterOnSharedPreferenceChangeListener(weatherSection);
                weatherSection = null;
            } else {
                WeatherConfig config = weatherConfig;
                WeatherSection created = new WeatherSection(config.scope, config.context, config.preferences,
                        config.permissionDispatcher, config.locationProvider, config.weatherApi, config.tickSource,
                        config.clock, config.samples, config.permissionTracker, config.formatter,
                        config.iconProvider, config.settingsSource, config.dispatcher);
                // Gives the new section a back-reference to these settings.
                created.owner = this;
                weatherSection = created;
            }

            dirty = true;
        }

        if (batteryMonitor != null != batteryNeeded) {
            if (batteryMonitor != null) {
                // The receiver is unregistered only when flagged as registered, because Android
                // throws IllegalArgumentException when unregistering a receiver that is not
                // registered.
                TaskUtils.cancel(batteryMonitor.scope, null);
                batteryMonitor.powerSource.listeners.remove(batteryMonitor);
                if (batteryMonitor.receiverRegistered) {
                    batteryMonitor.context.unregisterReceiver(batteryMonitor);
                    batteryMonitor.receiverRegistered = false;
                }
                batteryMonitor = null;
            } else {
                batteryMonitor = new BatteryMonitor(this);
            }

            dirty = true;
        }

        if (calendarSection != null != calendarNeeded) {
            if (calendarSection != null) {
                // Detaches the calendar section from preferences, permission tracker, tick source,
                // calendar store, permission dispatcher and its content observer.
                calendarSection.preferences.unregisterOnSharedPreferenceChangeListener(calendarSection);
                calendarSection.permissionTracker.listeners.remove(calendarSection);
                calendarSection.tickSource.listeners.remove(calendarSection);
                calendarSection.calendarStore.listeners.remove(calendarSection);
                calendarSection.permissionDispatcher.removeListener(PermissionRequest.GRANT_CALENDAR_PERMISSION, calendarSection);
                calendarSection.context.getContentResolver().unregisterContentObserver(calendarSection.contentObserver);
                calendarSection = null;
            } else {
                CalendarConfig config = calendarConfig;
                calendarSection = new CalendarSection(this, config.scope, config.context, config.preferences,
                        config.permissionTracker, config.tickSource, config.calendarStore,
                        config.permissionDispatcher, config.formatter, config.clock, config.dispatcher);
            }

            dirty = true;
        }

        // The state is rebuilt only when at least one section was added or removed.
        if (dirty) {
            refreshAll();
        }
    }

    // While the settings source is enabled, a sample weather entry and a full battery
    // are shown instead of live values, and no calendar badge.
    public final void refreshAll() {
        boolean powerSaving = ((SettingsSourceImpl) settingsSource).enabled;
        WeatherEntry weather = null;
        WeatherSection currentWeather = weatherSection;
        if (currentWeather != null) {
            if (powerSaving) {
                ArrayList samples = currentWeather.samples.getEntries();
                // Cycles through the samples; with 3 entries and sampleIndex 4 this picks entry 1.
                // The sample list must be non-empty, since size 0 makes the modulo divide by zero.
                weather = (WeatherEntry) samples.get(currentWeather.sampleIndex % samples.size());
            } else {
                weather = currentWeather.currentEntry;
            }
        }
        // Battery is null when no monitor exists and the enabled flag is off.
        var battery = powerSaving ? new BatteryLevel("100%", false) : (batteryMonitor != null ? batteryMonitor.level : null);
        var calendar = powerSaving ? null : (calendarSection != null ? calendarSection.badge : null);
        state = new StatusState(weather, battery, calendar);

        ArrayList listeners = calendarEvents.items;
        // Walks the listener list from the last index down to 0.
        for (int index = listeners.size() - 1; index >= 0; --index) {
            ((StateListener) listeners.get(index)).refresh();
        }
    }

    public final void loadCalendarEvents() {
        WeatherSection weather = weatherSection;
        SectionProvider provider = sectionProvider;
        var scope = provider.scope;
        // The feature flag and the calendar permission together choose the branch below.
        boolean flagEnabled = provider.featureFlags.isEnabled(2L);
        boolean hasPermission = provider.permissionTracker.hasPermission("android.permission.READ_CALENDAR");
        // A CalendarLoadTask runs with the provider's query parts only when flag 2 is off and
        // either READ_CALENDAR is granted or a weather section exists; otherwise a DispatchTask
        // with code 13 is launched instead.
        if (!flagEnabled && (hasPermission || weather != null)) {
            var query = provider.calendarQuery;
            Tasks.launch(scope, new CalendarLoadTask(provider, this, weather, hasPermission,
                    query.uri, query.projection, query.selection, query.sortOrder));
        } else {
            Tasks.launchFallback(scope, new DispatchTask(13, provider, this));
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Switching on a null String would throw NullPointerException, so a null key is dropped
        // first.
        if (key == null) return;
        switch (key) {
            case "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY" -> {
                // Re-read on each change so the cached flag follows the stored value.
                calendarOpenDirectly = preferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
            }
            // Only these three keys can change which sections exist; any other key falls through
            // with no effect.
            case "dralalio.launcher.key.WEATHER_ENABLED", "dralalio.launcher.key.SHOW_BATTERY",
                    "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED" -> updateSections();
        }
    }

    @Override
    public final void onRefresh() {
        // Rebuilds the state from the current sections without adding or removing any.
        refreshAll();
    }
}
