package app.ui;

/**
 * Keeps track of the screens the user moves between.
 */
public class RouteManager {
}
