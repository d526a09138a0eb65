package app.ui;

/**
 * Keeps what was synced and when.
 */
public class SyncStore {
}
