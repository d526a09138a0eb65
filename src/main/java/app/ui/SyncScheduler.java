package app.ui;

/**
 * Plans when the next sync runs.
 */
public class SyncScheduler {
}
