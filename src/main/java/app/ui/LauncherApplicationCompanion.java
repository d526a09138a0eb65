package app.ui;

/**
 * The application class's companion, the type of LauncherApplication.Companion.
 */
public final class LauncherApplicationCompanion {
}
