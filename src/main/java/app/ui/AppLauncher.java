package app.ui;

/**
 * Lists and starts launcher apps; LauncherAppsSource is bound to it through BindingOptions(5).
 */
public interface AppLauncher {
}
