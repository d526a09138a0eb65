package app.ui;

/**
 * Keeps the sports results.
 */
public class SportsRepository implements SportsSource {
}
