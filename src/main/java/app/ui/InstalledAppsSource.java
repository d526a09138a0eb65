package app.ui;

import kotlinx.coroutines.flow.Flow;

/**
 * The installed apps, as a flow of the current list.
 */
public interface InstalledAppsSource {
    /**
     * Emits the whole current list each time, not the changes.
     */
    Flow observeInstalled();
}
