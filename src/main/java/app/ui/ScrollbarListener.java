package app.ui;

/**
 * Told when the scrollbar's selection changes.
 */
public interface ScrollbarListener {
}
