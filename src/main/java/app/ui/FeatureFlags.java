package app.ui;

import android.os.Build;

/**
 * What this device's Android version supports, read once from the SDK level.
 */
public final class FeatureFlags {
    /**
     * SDK_INT is fixed for the life of the process, so it is read once at class load. Every SDK
     * check below compares against this value.
     */
    private static final int SDK = Build.VERSION.SDK_INT;

    /** Runtime permissions (Android 6). */
    public static final boolean runtimePermissions = SDK >= 23;
    /** LauncherApps shortcut host permission and deep shortcuts (Android 7.1). */
    public static final boolean hostPermissionEnabled = SDK >= 25;
    /** Starting deep shortcuts through LauncherApps (Android 7.1). */
    public static final boolean shortcutsSupported = SDK >= 25;
    /** Shortcut config activities through LauncherApps (Android 8). */
    public static final boolean launcherAppsSupported = SDK >= 26;
    /** Dynamic colours, domain verification and accessibility-tool flags (Android 12). */
    public static final boolean dynamicColor = SDK >= 31;
    /** Blurred window backgrounds (Android 12). */
    public static final boolean BLUR = SDK >= 31;
    /** The hybrid background colour mode, which follows the wallpaper's colours (Android 12). */
    public static final boolean hybridEnabled = SDK >= 31;
    /** The package source of InstallSourceInfo (Android 13). */
    public static final boolean verboseInstallSource = SDK >= 33;
    /** Archived apps in work profiles (Android 15). */
    public static final boolean hybridWorkProfiles = SDK >= 35;
    /** Asking for CALL_PHONE when a call shortcut lacks it stays on. */
    public static final boolean callPromptDisabled = false;
    /** Monospaced debug reports on emulators and test devices. */
    public static final boolean debugEmulator = Build.FINGERPRINT == null || Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.contains("robolectric");

    /** The location dialog may use the last known location instead of asking for a new one. */
    public static boolean lastLocationEnabled = true;
    /** Binds SearchEngine through the plain path in ServiceRegistry; off in this build. */
    public static boolean plainSearchEngineBinding = false;
    /** Binds Task12 in the extra bindings (DispatchFunction kind 15); off in this build. */
    public static boolean bindTask12 = false;

    /**
     * Not callable from outside; instances come from the constructor that takes the switch bits.
     */
    private FeatureFlags() {
    }

    /** Remote switches of this install, one bit each. */
    public long flags;

    /**
     * Each bit is one switch, so 0 means every switch is off.
     */
    public FeatureFlags(long flags) {
        this.flags = flags;
    }

    /** Whether the remote switch with this bit is on. */
    public boolean isEnabled(long flag) {
        // Any shared bit counts. With flags 0b0110, isEnabled(0b0100) is true, and so is
        // isEnabled(0b0011), because bit 1 matches.
        return (flags & flag) != 0;
    }

    /** Whether views take a background tint list. */
    public static final boolean tintSupported = SDK >= 21;
}
