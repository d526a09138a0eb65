package app.ui;

/**
 * One dimension of a wanted size: a number of pixels or wrap-content.
 */
public abstract class LayoutSize {
}
