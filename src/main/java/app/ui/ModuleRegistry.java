package app.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the home list's gestures need: tap settings, the page source, the scope to run actions
 * in, and the actions.
 */
public final class ModuleRegistry {
    public final TapSettings tapSettings;
    public final PageSource pageSource;
    public final CoroutineScope coroutineScope;
    public final LauncherActions launcherActions;

    /**
     * Stores the four dependencies as given, with no null checks; the coroutine scope is created
     * and ended by the caller.
     */
    public ModuleRegistry(TapSettings tapSettings, PageSource pageSource, CoroutineScope coroutineScope,
                          LauncherActions launcherActions) {
        this.tapSettings = tapSettings;
        this.pageSource = pageSource;
        this.coroutineScope = coroutineScope;
        this.launcherActions = launcherActions;
    }
}
