package app.ui;

/**
 * Decides what is synced.
 */
public class SyncFilter {
}
