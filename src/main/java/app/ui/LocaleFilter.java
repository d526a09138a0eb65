package app.ui;

/**
 * Picks the locale-dependent behaviour of the app.
 */
public class LocaleFilter {
}
