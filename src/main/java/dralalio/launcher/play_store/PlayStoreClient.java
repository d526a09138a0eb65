package dralalio.launcher.play_store;

import app.ui.PlayStoreSource;

/**
 * Talks to the app store about the app's listing and updates.
 */
public class PlayStoreClient implements PlayStoreSource {
}
