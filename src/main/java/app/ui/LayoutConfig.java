package app.ui;

/**
 * How the home screen is laid out.
 */
public interface LayoutConfig {
}
