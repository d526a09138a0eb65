package app.ui;

/**
 * A preview that a scrollbar follows.
 */
public interface PreviewSource {
}
