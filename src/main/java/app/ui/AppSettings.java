package app.ui;

/**
 * The app's settings, as the shared services bundle hands them out.
 */
public class AppSettings {
}
