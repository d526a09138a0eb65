package app.ui;

/**
 * The type of AppInfo.Companion.
 */
public final class AppInfoCompanion {
}
