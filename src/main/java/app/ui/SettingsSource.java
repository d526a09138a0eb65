package app.ui;

/**
 * The demo-mode switch of the status bar.
 */
public interface SettingsSource {
}
