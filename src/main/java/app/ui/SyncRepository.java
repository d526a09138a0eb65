package app.ui;

/**
 * Keeps the state of the settings sync.
 */
public class SyncRepository implements SyncSource {
}
