package app.ui;

/**
 * Decides which apps the drawer shows.
 */
public class AppFilter {
}
