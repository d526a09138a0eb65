package app.ui;

/**
 * Receives the progress of a CollectionTask.
 */
public interface ProgressCallback {
}
