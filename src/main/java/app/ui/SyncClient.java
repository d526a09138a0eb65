package app.ui;

/**
 * Talks to the sync service.
 */
public class SyncClient {
}
