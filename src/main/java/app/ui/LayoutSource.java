package app.ui;

/**
 * Gives the home screen layout.
 */
public class LayoutSource {
}
