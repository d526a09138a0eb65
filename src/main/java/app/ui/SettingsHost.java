package app.ui;

/**
 * Makes the shared entries of the settings screens.
 */
public interface SettingsHost {
}
