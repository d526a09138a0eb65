package app.ui;

/**
 * Whoever waits for an animated change to finish.
 */
public interface AnimationTarget {
}
