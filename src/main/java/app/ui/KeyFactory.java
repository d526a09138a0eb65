/*
 * Creates one registry binding's object per call, with the case chosen by the kind fixed at
 * construction. create casts its first argument to Injector and takes every dependency from it,
 * mostly a Context looked up by class key. Kinds 19 to 29 are handled, and any other kind throws
 * IllegalStateException.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Builds the instances of the registry bindings that ServiceRegistry adds with
 * KeyFactory(n): the number picks the type, and the constructor arguments come from the injector.
 */
public final class KeyFactory implements ContinuationFunction {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injectorArg, Object scope) {
        Injector injector = (Injector) injectorArg;
        switch (kind) {
            case 19:
                // Needs nothing from the injector.
                return new SettingsViewModel();
            case 20:
                return new LaunchIntentFactory(context(injector));
            case 21:
                return new IntentLauncher(context(injector));
            case 22:
                return new ShareHelper(context(injector));
            case 23:
                // Returns the shared instance from FirebaseMessaging.getInstance() instead of
                // building a new object.
                return FirebaseMessaging.getInstance();
            case 24:
                return new DialogFactory(context(injector));
            case 25:
                return new ToastHelper(context(injector));
            case 26: {
                // The constructor that the status bar settings are built with; every part comes
                // from the injector.
                SharedPreferences preferences = (SharedPreferences) injector.get(ClassKey.of(SharedPreferences.class), null, null);
                SerializableTag tag = (SerializableTag) injector.get(ClassKey.of(SerializableTag.class), null, null);
                SettingsStore settingsStore = (SettingsStore) injector.get(ClassKey.of(SettingsStore.class), null, null);
                WeatherHost weatherHost = (WeatherHost) injector.get(ClassKey.of(WeatherHost.class), null, null);
                WeatherConfig weatherConfig = (WeatherConfig) injector.get(ClassKey.of(WeatherConfig.class), null, null);
                CalendarConfig calendarConfig = (CalendarConfig) injector.get(ClassKey.of(CalendarConfig.class), null, null);
                SectionProvider sections = (SectionProvider) injector.get(ClassKey.of(SectionProvider.class), null, null);
                SettingsSource settingsSource = (SettingsSource) injector.get(ClassKey.of(SettingsSource.class), null, null);
                PermissionDispatcher permissions = (PermissionDispatcher) injector.get(ClassKey.of(PermissionDispatcher.class), null, null);
                ActivityHost host = (ActivityHost) injector.get(ClassKey.of(ActivityHost.class), null, null);
                // The argument order must match the parameter order of the StatusBarSettings
                // constructor.
                return new StatusBarSettings(preferences, tag, settingsStore, weatherHost, weatherConfig, calendarConfig,
                        sections, settingsSource, permissions, host);
            }
            case 27:
                return new NavigationBarSettings(context(injector));
            case 28:
                return new SystemUiController(context(injector));
            case 29:
                return SearchEngine.byDefault(context(injector));
            default:
                // Reached at the first create call, not at construction, when the factory was
                // built with a kind outside 19 to 29.
                throw new IllegalStateException("No KeyFactory case " + kind);
        }
    }

    /**
     * Resolves the Context binding by class key with both other arguments null; the cast throws
     * ClassCastException if that binding is not a Context.
     */
    private static Context context(Injector injector) {
        return (Context) injector.get(ClassKey.of(Context.class), null, null);
    }
}
