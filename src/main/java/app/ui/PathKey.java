package app.ui;

/**
 * Names the place in a drawing at which an element is evaluated.
 */
public interface PathKey {
}
